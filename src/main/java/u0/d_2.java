/*
 * Passes the system bars' top and bottom insets to a callback every time insets are dispatched to
 * the view. It leaves the insets themselves unchanged.
 */
package u0;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function2;

/**
 * Window insets listener that hands the system bars' top and bottom heights, in pixels, to the
 * given function and leaves the insets unconsumed.
 */
public final class d_2 implements OnApplyWindowInsetsListener {
    private final Function2 onBars;

    public d_2(Function2 onBars) {
        this.onBars = onBars;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // The raw Function2 receives the two ints boxed as Integers, top first and then bottom.
        onBars.invoke(bars.top, bars.bottom);
        // Returning the insets unchanged lets the view's children still receive and apply them.
        return insets;
    }
}
