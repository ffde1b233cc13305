/*
 * Holds the FAQ screen's two show-time steps as static methods that take the activity. One logs
 * the screen view, and the other sets the Pro icon from the activity's current premium state, so
 * calling it again refreshes the icon.
 */
package ui;

import android.view.View;

import analytics.Analytics;

import com.obrinex.bigfont.screens.faq.FaqActivity;

/**
 * The FAQ screen's show and resume work: the screen view is logged once, and the Pro icon is
 * shown only to users without Pro each time the screen shows.
 */
public final class ScreenTracker {
    private ScreenTracker() {
    }

    /** Shows the toolbar's Pro icon unless the user has Pro (again on each later resume). */
    public static void trackScreen(FaqActivity activity) {
        // Reads isPremium at call time, so a purchase made meanwhile hides the icon on the next
        // call.
        activity.getBinding().toolbar.ivStar.setVisibility(activity.isPremium() ? View.GONE : View.VISIBLE);
    }

    /** Logs the screen view, under the screen's class name. */
    public static void registerScreen(FaqActivity activity) {
        // The simple class name is logged, so renaming the activity class changes the logged
        // screen name.
        Analytics.logEventWithParam("screen_view", "screen_name", activity.getClass().getSimpleName());
    }
}
