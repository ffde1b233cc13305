/*
 * Shows a centered reset confirmation with a close icon, a no button and a yes button, and reports
 * the choice through an optional callback. bindListeners wires the three views and then fills in
 * the message by formatting a string resource with the value "100" and rendering the result as
 * HTML. Each handler logs its own analytics event, dismisses the dialog and passes FALSE for close
 * or no, or TRUE for yes.
 */
package dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

import analytics.Analytics;

import app.databinding.DialogResetConfirmBinding;
import app.ext.ViewExtKt;
import app.res.StringIds;
import app.res.StyleIds;
import app.ui.base.BaseActivity;
import app.ui.base.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;

public final class ResetConfirmDialog extends BaseDialog<DialogResetConfirmBinding> {

    /**
     * Used for the message string resource and for the display width.
     */
    public final BaseActivity<?> activity;

    /**
     * Null until setCallback runs; with no callback set, a click still logs and dismisses.
     */
    public Function1<? super Boolean, Unit> callback;

    public ResetConfirmDialog(BaseActivity<?> activity) {
        super(activity, ResetConfirmInflater.instance);
        Intrinsics.checkNotNullParameter(activity,"activity");
        this.activity = activity;
    }

    public final void setCallback(Function1<? super Boolean, Unit> action) {
        this.callback = action;
    }

    @Override
    public void bindListeners() {
        DialogResetConfirmBinding dialogResetConfirmBinding = getBinding();
        AppCompatImageView btnClose = dialogResetConfirmBinding.btnClose;
        Intrinsics.checkNotNullExpressionValue(btnClose, "btnClose");
        ViewExtKt.setSafeClickListener(btnClose, this::onXClicked);
        AppCompatTextView tvCancel = dialogResetConfirmBinding.btnNo;
        Intrinsics.checkNotNullExpressionValue(tvCancel, "btnNo");
        ViewExtKt.setSafeClickListener(tvCancel, this::onNoClicked);
        AppCompatTextView tvDelete = dialogResetConfirmBinding.btnYes;
        Intrinsics.checkNotNullExpressionValue(tvDelete, "btnYes");
        ViewExtKt.setSafeClickListener(tvDelete, this::onYesClicked);
        // Called last, so the message is filled in whenever listeners are bound, with no separate
        // call from the owner.
        showResetMessage();
    }

    public final void showResetMessage() {
        // The resource may use at most one format argument: a second argument specifier makes
        // String.format throw, and a string with none shows no number.
        String string = activity.getString(StringIds.msg_dialog_reset);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        TextView textView = getBinding().tvMessage;
        StringCompanionObject companion = StringCompanionObject.INSTANCE;
        Object obj = "100";
        String format = String.format(string, Arrays.copyOf(new Object[]{obj}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        // Flag 0 is legacy HTML mode, so markup in the resource, such as bold tags, is rendered as
        // styled text instead of shown literally.
        textView.setText(HtmlCompat.fromHtml(format,0));
    }

    public Unit onXClicked(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Close and no differ only in the logged event; both report FALSE.
        Analytics.INSTANCE.logEvent("DialgReset_X_Clicked");
        dismiss();
        Function1<? super Boolean, Unit> action = callback;
        if (action != null) {
            action.invoke(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }

    public Unit onNoClicked(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Analytics.INSTANCE.logEvent("DialgReset_No_Clicked");
        dismiss();
        Function1<? super Boolean, Unit> action = callback;
        if (action != null) {
            action.invoke(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }

    public Unit onYesClicked(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Analytics.INSTANCE.logEvent("DialgReset_Yes_Clicked");
        // Dismissed before the callback, so the caller acts after the dialog starts closing.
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
        // 85% of the screen width, truncated: 720 px gives 612 px.
        return (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.85);
    }

    @Override
    public int getHeight() {
        return LinearLayout.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Stateless inflater handed to the base dialog; its one static instance is shared.
     */
    public static final class ResetConfirmInflater implements Function1<LayoutInflater, DialogResetConfirmBinding> {

        public static final ResetConfirmInflater instance = new ResetConfirmInflater();

        public ResetConfirmInflater() {
        }

        @Override
        public final DialogResetConfirmBinding invoke(LayoutInflater layoutInflater) {
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            return DialogResetConfirmBinding.inflate(layoutInflater);
        }
    }
}
