package com.obrinex.bigfont.dialog;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import b1.a_2;

import com.obrinex.bigfont.R;
import com.google.android.gms.internal.ads.v51;

import databinding.DialogResetConfirmBinding;

import dialogs.ResetCountDirection;
import dialogs.ResetDirection;

import listener.NoClickListener;
import listener.YesClickListener;

import me.k_2;

import permission.BasePermissionDialog;

import util.NavigationUtils;

import viewmodel.SharedViewModel;

/**
 * Dialog confirming a reset, showing the current shared state value against a fixed 100.
 */
public final class ResetConfirmDialog extends BasePermissionDialog {
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void N(View view, Bundle bundle) {
        k_2.f(view, "view");
        super.N(view, bundle);
        a_2.l(null, "DialgPermission_Show");
        DialogResetConfirmBinding binding = (DialogResetConfirmBinding) getBinding();
        // Both values are wrapped in bold tags, so the string resource must have two format slots,
        // for example value 37 gives "<b>37</b>" and "<b>100</b>".
        String message = S().getResources().getString(R.string.msg_dialog_reset, v51.c(new StringBuilder("<b>"), ((SharedViewModel) sharedViewModel.getValue()).state.value, "</b>"), "<b>100</b>");
        k_2.e(message, "getString(...)");
        // Flag 0 selects legacy HTML parsing; the bold tags become spans.
        Spanned spannedFromHtml = Html.fromHtml(message, 0);
        binding.tvMessage.setText(spannedFromHtml);
        binding.btnNo.setOnClickListener(new NoClickListener(2, this));
        binding.btnYes.setOnClickListener(new YesClickListener(1, this));
    }

    @Override
    public final r2.a_2 createBinding(LayoutInflater inflater, ViewGroup container) {
        k_2.f(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.dialog_reset_confirm, container, false);
        int i = R.id.btnNo;
        TextView textView = (TextView) d1.a_2.m(inflate, R.id.btnNo);
        if (textView != null) {
            i = R.id.btnYes;
            TextView textView2 = (TextView) d1.a_2.m(inflate, R.id.btnYes);
            if (textView2 != null) {
                i = R.id.imageView4;
                if (((ImageView) d1.a_2.m(inflate, R.id.imageView4)) != null) {
                    i = R.id.llMsg1;
                    if (((ScrollView) d1.a_2.m(inflate, R.id.llMsg1)) != null) {
                        i = R.id.textView15;
                        if (((TextView) d1.a_2.m(inflate, R.id.textView15)) != null) {
                            i = R.id.tvMessage;
                            TextView textView3 = (TextView) d1.a_2.m(inflate, R.id.tvMessage);
                            if (textView3 != null) {
                                return new DialogResetConfirmBinding((RelativeLayout) inflate, textView, textView2, textView3);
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
        // Passes the inverse of the result to the reset destination.
        NavigationUtils.navigate(this, new ResetDirection(!result));
    }

    @Override
    public final void onLimitReached() {
        NavigationUtils.navigate(this, new r1.a_2(R.id.action_resetConfirmDialog_to_limitConfirmDialog));
    }

    @Override
    public final void onCountResult(int count) {
        // Forwards the count unchanged to the next destination.
        NavigationUtils.navigate(this, new ResetCountDirection(count));
    }
}
