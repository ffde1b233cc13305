package app.scheduler;

import androidx.work.impl.Scheduler;
import androidx.work.impl.model.WorkSpec;

import androidx.work.Logger;
import androidx.work.RunnableScheduler;

import java.util.HashMap;
import java.util.Map;

/**
 * Tracks and schedules any work that has a delay. Delayed work is stored in an internal map
 * and handed to the delegate once its delay has passed.
 */
public class DelayedWorkTracker {
    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");

    public final Scheduler delegate;
    public final RunnableScheduler scheduler;
    public final Map<String, Runnable> scheduledRunnables;

    public DelayedWorkTracker(Scheduler delegate, RunnableScheduler scheduler) {
        this.delegate = delegate;
        this.scheduler = scheduler;
        scheduledRunnables = new HashMap<>();
    }

    /**
     * Schedules eligible work to be sent to the delegate with a backing runnable.
     *
     * @param workRequest The {@link WorkRequest} to schedule
     */
    public void schedule(final WorkSpec workRequest) {
        // Drops any pending runnable for the same id first, so a reschedule replaces the earlier
        // one instead of running the work twice.
        Runnable runnable = scheduledRunnables.remove(workRequest.id);
        if (runnable != null) {
            scheduler.cancel(runnable);
        }
        runnable = new Runnable() {
            @Override
            public void run() {
                Logger.get().debug(TAG, String.format("Scheduling work %s", workRequest.id));
                delegate.schedule(workRequest);
            }
        };
        // The map holds at most one runnable per id. The entry stays after the runnable has run,
        // until cancel or the next schedule removes it.
        scheduledRunnables.put(workRequest.id, runnable);
        long now = System.currentTimeMillis();
        // The delay is zero or negative once the next run time has passed. For example, a next run
        // time of 10000 with now at 12000 gives -2000.
        long delay = workRequest.calculateNextRunTime() - now;
        scheduler.scheduleWithDelay(delay, runnable);
    }

    /**
     * Cancels the {@link Runnable}.
     *
     * @param workSpecId The id for a given {@link WorkRequest}.
     */
    public void cancel(String workSpecId) {
        // An unknown id or one already cancelled finds nothing, so this does nothing.
        Runnable remove = scheduledRunnables.remove(workSpecId);
        if (remove != null) {
            scheduler.cancel(remove);
        }
    }
}
