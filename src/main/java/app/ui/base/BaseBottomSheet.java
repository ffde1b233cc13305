/*
 * Base for bottom-aligned dialogs. The subclass names a layout resource, and the binding is
 * inflated from it on the first getBinding call. onCreate puts that root in a transparent,
 * full-width, wrap-height window and then calls bindView.
 */
package app.ui.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A sheet at the bottom of the screen over the data binding of the subclass's layout. The binding
 * is there before the sheet first shows, so its views can be set up ahead; bindView runs once the
 * content is set.
 */
public abstract class BaseBottomSheet<B extends ViewDataBinding> extends AppCompatDialog {

    private B binding;

    public BaseBottomSheet(BaseActivity<?> activity) {
        super(activity);
    }

    public abstract int getLayoutRes();

    public abstract void bindView(B binding);

    /** A window animation style, or 0 for none. */
    public int getAnimationStyle() {
        return 0;
    }

    public int getGravity() {
        return Gravity.BOTTOM;
    }

    public int getWidth(Context context) {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public B getBinding() {
        // Inflated with a null parent, so the root's own layout params are dropped and the
        // window's setLayout decides the size. Later calls return the same binding.
        if (binding == null) {
            binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutRes(), null, false);
        }
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature must be requested before the content is set, so this comes ahead of
        // super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        Window window = getWindow();
        if (window != null) {
            // The transparent background lets the layout's own shape and corners show instead of
            // the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(getWidth(getContext()), ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(getGravity());
            if (getAnimationStyle() != 0) {
                window.setWindowAnimations(getAnimationStyle());
            }
        }
        bindView(getBinding());
    }
}
