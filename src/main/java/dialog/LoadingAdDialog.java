/*
 * Shows a loading dialog for ads that reports itself as not dismissible by an outside touch or a
 * back press. Its title text is visible by default and is made visible again on every show, while
 * setTitleVisible lets callers hide or reshow it afterwards.
 */
package dialog;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.DialogLoadingAdBinding;
import app.ext.ViewExtKt;
import app.ui.base.BaseDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingAdDialog extends BaseDialog<DialogLoadingAdBinding> {

    public LoadingAdDialog(AppCompatActivity activity) {
        super(activity, LoadingAdInflater.instance);
        Intrinsics.checkNotNullParameter(activity,"activity");
    }

    @Override
    public void bindListeners() {
    }

    @Override
    public void show(){
        // Runs after super.show(), so a title hidden by setTitleVisible(false) before showing
        // becomes visible again.
        super.show();
        AppCompatTextView tvTitle = getBinding().titleText;
        Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
        ViewExtKt.show(tvTitle, null, 1, null);
    }

    @Override
    public boolean isOutsideTouchDismissible() {
        return false;
    }

    @Override
    public boolean isBackDismissible() {
        return false;
    }

    @Override
    public boolean isTitleVisibleByDefault() {
        return true;
    }

    /**
     * Call once the binding exists: true shows the title and false hides it, though a later show()
     * makes it visible again.
     */
    public final void setTitleVisible(boolean v) {
        if (v) {
            AppCompatTextView tvTitle = getBinding().titleText;
            Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
            ViewExtKt.show(tvTitle, null, 1, null);
        } else {
            AppCompatTextView tvTitle = getBinding().titleText;
            Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
            ViewExtKt.setVisible(tvTitle, false, 1, null);
        }
    }

    /**
     * Stateless adapter that inflates the binding; every dialog shares it through its static
     * field.
     */
    public static final class LoadingAdInflater implements Function1<LayoutInflater, DialogLoadingAdBinding> {

        public static final LoadingAdInflater instance = new LoadingAdInflater();

        public LoadingAdInflater() {
        }

        @Override
        public final DialogLoadingAdBinding invoke(LayoutInflater layoutInflater) {
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            return DialogLoadingAdBinding.inflate(layoutInflater);
        }
    }
}
