/*
 * Holds one pending callback tied to an activity and delivers a value to it at most once, and only
 * while that activity is alive. observe replaces any earlier registration. dispatch runs the
 * callback only if the weakly held activity still exists and is neither finishing nor destroyed.
 * Every dispatch ends by clearing both fields.
 */
package app.util;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.lang.ref.WeakReference;

public final class WeakOwnerCallback<T> {
    /**
     * The weak reference means this holder alone does not keep the activity from being collected.
     */
    public WeakReference<AppCompatActivity> ownerRef;
    public Function1<? super T, Unit> callback;

    public final void clear() {
        this.callback = null;
        this.ownerRef = null;
    }

    public final void dispatch(T value) {
        WeakReference<AppCompatActivity> weakReference = this.ownerRef;
        Activity activity = weakReference != null ? weakReference.get() : null;
        // A dispatch with no registration, or one made after an earlier dispatch, finds null here
        // and only clears.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            clear();
            return;
        }
        Function1<? super T, Unit> function1 = this.callback;
        if (function1 != null) {
            function1.invoke(value);
        }
        clear();
    }

    public final void observe(AppCompatActivity owner, Function1<? super T, Unit> callback) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        clear();
        this.ownerRef = new WeakReference<>(owner);
        this.callback = callback;
    }
}
