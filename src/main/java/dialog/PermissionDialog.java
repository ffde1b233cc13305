/*
 * Shows a centered permission-request dialog with a close icon and a settings button, and logs an
 * analytics event for whichever one is clicked. Each handler logs first, dismisses the dialog,
 * then passes FALSE for close or TRUE for settings to the callback set through setCallback, if
 * there is one. The base dialog inflates the layout through the shared inflater and reads the
 * size, gravity and animation overrides.
 */
package dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import analytics.Analytics;

import app.databinding.DialogRequestPermissionBinding;
import app.ext.ViewExtKt;
import app.res.StyleIds;
import app.ui.base.BaseActivity;
import app.ui.base.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialog extends BaseDialog<DialogRequestPermissionBinding> {

    /**
     * Held so getWidth can scale from this activity's display width.
     */
    public final BaseActivity<?> activity;

    /**
     * Null until setCallback is called; while it is null, clicks still log and dismiss.
     */
    public Function1<? super Boolean, Unit> callback;

    public PermissionDialog(BaseActivity<?> activity) {
        super(activity, PermissionInflater.instance);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    public final void setCallback(Function1<? super Boolean, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void bindListeners() {
        DialogRequestPermissionBinding binding = getBinding();

        AppCompatImageView imageView = binding.btnClose;
        Intrinsics.checkNotNullExpressionValue(imageView, "btnClose");
        ViewExtKt.setSafeClickListener(imageView, this::onCloseClicked);

        RelativeLayout relativeLayout = binding.btnSetting1;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "btnSetting1");
        ViewExtKt.setSafeClickListener(relativeLayout, this::onSettingsClicked);
    }

    private Unit onCloseClicked(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // The event is logged before dismissal, so it is recorded even if the callback throws.
        Analytics.INSTANCE.logEvent("DialgPermission_Close_Clicked");
        dismiss();
        if (callback != null) {
            callback.invoke(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }

    private Unit onSettingsClicked(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        Analytics.INSTANCE.logEvent("DialgPermission_Settings_Clicked");
        dismiss();
        // TRUE tells the caller that the settings button was chosen; what to open is left to the
        // callback.
        if (callback != null) {
            callback.invoke(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public int getAnimationStyle() {
        return StyleIds.DialogZoomAnimation;
    }

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getWidth() {
        // 85% of the screen width cast down to an int, e.g. 1200 px becomes 1020 px.
        return (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.85);
    }

    /**
     * Stateless inflater passed to the base dialog; its single static instance is shared by all
     * dialogs.
     */
    public static final class PermissionInflater implements Function1<LayoutInflater, DialogRequestPermissionBinding> {

        public static final PermissionInflater instance = new PermissionInflater();

        public PermissionInflater() {
        }

        @Override
        public final DialogRequestPermissionBinding invoke(LayoutInflater layoutInflater) {
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            return DialogRequestPermissionBinding.inflate(layoutInflater);
        }
    }
}
