package app.ui.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A small base PopupWindow that uses data binding.
 * Automatically configures focus, height, and width.
 */
public abstract class BindingPopupWindow<VB extends ViewDataBinding> extends PopupWindow {

    public final Context context;

    // Data binding, inflated on first use
    public final Lazy binding;

    public BindingPopupWindow(Context context) {
        super(context);
        this.context = context;
        // Inflated with a null parent and attachToParent false, because the root becomes the
        // popup's content view.
        binding = LazyKt.lazy(() ->
                DataBindingUtil.inflate(LayoutInflater.from(this.context), getLayoutResId(), null, false)
        );
        // Called from the constructor, so subclass overrides of getPopupWidth and getLayoutResId
        // run before subclass fields are initialised.
        configure();
        setupContent(context);
    }

    // Subclass provides the layout resource inflated for the popup
    public abstract int getLayoutResId();

    public int getPopupHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public abstract int getPopupWidth(Context context);

    public final VB getBinding() {
        Object value = binding.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (VB) value;
    }

    public final void setupContent(final Context context) {
        setContentView(getBinding().getRoot());
        // Bind after the content view is set
        getBinding().getRoot().post(() -> bind(getBinding()));
    }

    // Abstract method to bind data/listeners to popup views
    public abstract void bind(VB binding);

    public final void configure() {
        setOutsideTouchable(true);
        setFocusable(true);
        // A non-null background lets outside touches dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setHeight(getPopupHeight());
        setWidth(getPopupWidth(context));
    }
}
