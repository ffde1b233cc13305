/*
 * Shows a centered yes/no delete confirmation and reports the answer through a one-argument
 * callback. The base dialog gets a shared inflater in the constructor and reads the size, gravity
 * and animation overrides. bindListeners wires the two buttons to handlers that dismiss the dialog
 * and then pass TRUE or FALSE to whichever callback was set last.
 */
package dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.DialogDeleteConfirmBinding;
import app.ext.ViewExtKt;
import app.res.StyleIds;
import app.ui.base.BaseActivity;
import app.ui.base.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteConfirmDialog extends BaseDialog<DialogDeleteConfirmBinding> {

    /**
     * Kept so getWidth can read the display metrics of the owning activity.
     */
    public final BaseActivity<?> activity;

    /**
     * Receives TRUE for yes and FALSE for no; if it is left null, a click only closes the dialog.
     */
    public Function1<? super Boolean, Unit> callback;

    public DeleteConfirmDialog(BaseActivity<?> activity) {
        super(activity, DeleteConfirmInflater.instance);
        Intrinsics.checkNotNullParameter(activity,"activity");
        this.activity = activity;
    }

    public final void setCallback(Function1<? super Boolean, Unit> action) {
        this.callback = action;
    }

    @Override
    public void bindListeners() {
        DialogDeleteConfirmBinding deleteConfirmDialogBinding = getBinding();
        AppCompatTextView tvCancel = deleteConfirmDialogBinding.btnNo;
        Intrinsics.checkNotNullExpressionValue(tvCancel, "btnNo");
        ViewExtKt.setSafeClickListener(tvCancel, this::onNoClicked);
        AppCompatTextView tvDelete = deleteConfirmDialogBinding.btnYes;
        Intrinsics.checkNotNullExpressionValue(tvDelete, "btnYes");
        ViewExtKt.setSafeClickListener(tvDelete, this::onYesClicked);
    }

    public Unit onNoClicked(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The dialog is dismissed before the callback runs, so the caller reacts with the dialog
        // already closing.
        dismiss();
        Function1<? super Boolean, Unit> action = callback;
        if (action != null) {
            action.invoke(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }

    public Unit onYesClicked(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        dismiss();
        Function1<? super Boolean, Unit> action = callback;
        if (action != null) {
            action.invoke(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public int getAnimationStyle() {
        return StyleIds.DialogZoomAnimation;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getWidth() {
        // 85% of the screen width, truncated to an int: a 1081 px wide display gives 918 px.
        return (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.85);
    }

    @Override
    public int getHeight() {
        return LinearLayout.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Stateless adapter that inflates the binding; one shared instance serves every dialog.
     */
    public static final class DeleteConfirmInflater implements Function1<LayoutInflater, DialogDeleteConfirmBinding> {

        public static final DeleteConfirmInflater instance = new DeleteConfirmInflater();

        public DeleteConfirmInflater() {
        }

        @Override
        public final DialogDeleteConfirmBinding invoke(LayoutInflater layoutInflater) {
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            return DialogDeleteConfirmBinding.inflate(layoutInflater);
        }
    }
}
