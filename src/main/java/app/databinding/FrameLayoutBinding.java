package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import g1.g_2;

/**
 * Binds a single FrameLayout container.
 */
public abstract class FrameLayoutBinding extends g_2 {

    public final FrameLayout flFrame;

    public FrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flFrame = flFrame;
    }
}
