/*
 * Dialog base for view-binding layouts. The subclass's inflater function builds the binding
 * lazily. onCreate sets it as the content view, applies the back and outside-tap rules and the
 * window's size, gravity and animation, and then calls bindListeners. The defaults give a centred,
 * full-width, wrap-height dialog that can be cancelled.
 */
package app.ui.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

/**
 * A dialog on a view binding that the subclass's inflater makes. The window takes the subclass's
 * size, gravity and animation; bindListeners runs once the content is set.
 */
public abstract class BaseDialog<B extends ViewBinding> extends AppCompatDialog {

    private final Function1<? super LayoutInflater, ? extends B> inflater;
    private B binding;

    public BaseDialog(AppCompatActivity activity, Function1<? super LayoutInflater, ? extends B> inflater) {
        super(activity);
        this.inflater = inflater;
    }

    public B getBinding() {
        if (binding == null) {
            // Inflating on demand lets a subclass fill in views before the dialog shows; once
            // made, the same binding is kept.
            binding = inflater.invoke(getLayoutInflater());
        }
        return binding;
    }

    public abstract void bindListeners();

    /** A window animation style, or 0 for none. */
    public int getAnimationStyle() {
        return 0;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public boolean isOutsideTouchDismissible() {
        return true;
    }

    public boolean isBackDismissible() {
        return true;
    }

    public boolean isTitleVisibleByDefault() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        // Order matters here. setCanceledOnTouchOutside(true) also makes the dialog cancelable, so
        // a subclass that turns off back dismissal must also turn off outside dismissal, or back
        // still closes it.
        setCancelable(isBackDismissible());
        setCanceledOnTouchOutside(isOutsideTouchDismissible());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The defaults pass MATCH_PARENT and WRAP_CONTENT; a subclass may return pixel sizes
            // instead.
            window.setLayout(getWidth(), getHeight());
            window.setGravity(getGravity());
            if (getAnimationStyle() != 0) {
                window.setWindowAnimations(getAnimationStyle());
            }
        }
        bindListeners();
    }
}
