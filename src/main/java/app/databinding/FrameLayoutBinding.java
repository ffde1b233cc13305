/*
 * Base binding that only exposes a FrameLayout view, with no variables, leaving construction to a
 * concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {

    public final FrameLayout flFrame;

    public FrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flFrame = flFrame;
    }
}
