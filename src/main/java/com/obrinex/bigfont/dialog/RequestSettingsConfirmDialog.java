/*
 * Shows the dialog that sends the user to settings. createBinding inflates and checks the layout,
 * and onViewCreated records a show event and wires the settings and close buttons. The overridden
 * BasePermissionDialog callbacks navigate onward. A settings result leads to
 * RequestSettingsDirection with the flag inverted, reaching the limit opens the limit dialog, and
 * count results are ignored here.
 */
package com.obrinex.bigfont.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import b1.a_2;

import com.obrinex.bigfont.R;

import databinding.DialogRequestPermissionBinding;

import dialogs.RequestSettingsConfirmDialogArgs;
import dialogs.RequestSettingsDirection;
import dialogs.SettingsResultCallback;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import listener.CloseClickListener;
import listener.SettingsClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import permission.BasePermissionDialog;

import util.NavigationUtils;

public final class RequestSettingsConfirmDialog extends BasePermissionDialog {
    public static final int DEFAULT_CODE = 0;
    /**
     * Holds the navigation arguments as RequestSettingsConfirmDialogArgs, parsed on first read
     * from the Bundle that ArgumentsSupplier returns. Reading it when the fragment has null
     * arguments throws.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(RequestSettingsConfirmDialogArgs.class), new ArgumentsSupplier(this));
    /**
     * Registered in a field initialiser because Activity Result API launchers must be registered
     * before the fragment is started. The returned activity result goes to SettingsResultCallback.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SettingsResultCallback(this));

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The event is recorded each time the view is created, before the listeners are set.
        a_2.l(null, "DialgPermission_Show");
        ((DialogRequestPermissionBinding) getBinding()).btnSetting.setOnClickListener(new SettingsClickListener(2, this));
        ((DialogRequestPermissionBinding) getBinding()).btnClose.setOnClickListener(new CloseClickListener(2, this));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.dialog_request_permission, container, false);
        // i tracks the view being looked up, so the exception names the first missing one. Only
        // btnClose and btnSetting are kept in the binding; the rest are only checked for presence.
        int i = R.id.btnClose;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.btnClose);
        if (appCompatImageView != null) {
            i = R.id.btnSetting;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnSetting);
            if (textView != null) {
                i = R.id.imageView4;
                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView4)) != null) {
                    i = R.id.linearLayout8;
                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linearLayout8)) != null) {
                        i = R.id.llMsg1;
                        if (((ScrollView) ViewBindings.findChildViewById(inflate, R.id.llMsg1)) != null) {
                            i = R.id.textView15;
                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView15)) != null) {
                                return new DialogRequestPermissionBinding((RelativeLayout) inflate, appCompatImageView, textView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResult(boolean result) {
        // The flag is inverted before navigating: a result of true passes false to
        // RequestSettingsDirection, and false passes true.
        NavigationUtils.navigate(this, new RequestSettingsDirection(!result));
    }

    @Override
    public final void onLimitReached() {
        NavigationUtils.navigate(this, new ActionOnlyNavDirections(R.id.action_requestSettingsConfirmDialog_to_limitConfirmDialog));
    }

    /**
     * Left empty, so this dialog takes no action on a count.
     */
    @Override
    public final void onCountResult(int count) {
    }
}
