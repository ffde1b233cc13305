/*
 * Static view helpers for Java callers: a click listener that drops repeated taps inside a fixed
 * window, and visibility setters. The setters that take a mask read only its bit 1 and ignore the
 * marker. Only setSafeClickListener keeps state, a timestamp captured separately for each listener
 * it installs.
 */
package app.ext;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * View helpers that the dialogs and screens call. The methods with a mask take Kotlin's
 * default-argument form: a set bit 1 means the second argument was left at its default.
 */
public final class ViewExtKt {

    /**
     * Taps closer together than this count once.
     */
    private static final long SAFE_CLICK_INTERVAL_MS = 600L;

    private ViewExtKt() {
    }

    public static void setSafeClickListener(View view, Function1<? super View, Unit> onClick) {
        // A one-slot array lets the lambda update the time. Starting at half of Long.MIN_VALUE
        // keeps the subtraction from overflowing, so the first tap always passes.
        final long[] lastClick = {Long.MIN_VALUE / 2};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            // elapsedRealtime does not follow wall-clock changes. For example, taps at 1000 and
            // 1400 ms differ by 400, which is under 600, so the second tap is dropped and the
            // stored time stays 1000.
            if (now - lastClick[0] < SAFE_CLICK_INTERVAL_MS) {
                return;
            }
            lastClick[0] = now;
            onClick.invoke(v);
        });
    }

    /**
     * Makes the view visible, then runs onShown unless it was left at its default (none).
     */
    public static void show(View view, Function0<Unit> onShown, int mask, Object marker) {
        view.setVisibility(View.VISIBLE);
        if ((mask & 1) == 0 && onShown != null) {
            onShown.invoke();
        }
    }

    /**
     * Shows the view when visible is true; the default (bit 1 set) hides it.
     */
    public static void setVisible(View view, boolean visible, int mask, Object marker) {
        boolean show = (mask & 1) == 0 && visible;
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
