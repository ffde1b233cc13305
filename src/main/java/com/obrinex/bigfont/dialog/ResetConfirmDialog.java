/*
 * Shows a reset confirmation whose message embeds, in bold, the shared view model's current state
 * value and the fixed number 100. createBinding inflates and checks the layout. The
 * BasePermissionDialog callbacks navigate onward: a result goes through ResetDirection with the
 * flag inverted, a reached limit opens the limit dialog, and a count goes through
 * ResetCountDirection.
 */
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

import databinding.DialogResetConfirmBinding;

import dialogs.ResetCountDirection;
import dialogs.ResetDirection;

import listener.NoClickListener;
import listener.YesClickListener;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import permission.BasePermissionDialog;

import util.NavigationUtils;

import viewmodel.SharedViewModel;

public final class ResetConfirmDialog extends BasePermissionDialog {
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        a_2.l(null, "DialgPermission_Show");
        DialogResetConfirmBinding binding = (DialogResetConfirmBinding) getBinding();
        // Both format arguments are wrapped in b tags before Html.fromHtml parses the string, so
        // they show in bold. For a state value of 37, the arguments become <b>37</b> and
        // <b>100</b>. sharedViewModel is inherited from the base class and is read here through
        // getValue.
        String message = requireContext().getResources().getString(R.string.msg_dialog_reset, "<b>" + ((SharedViewModel) sharedViewModel.getValue()).state.value + "</b>", "<b>100</b>");
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        // Flag 0 selects the legacy HTML mode.
        Spanned spannedFromHtml = Html.fromHtml(message, 0);
        binding.tvMessage.setText(spannedFromHtml);
        binding.btnNo.setOnClickListener(new NoClickListener(2, this));
        binding.btnYes.setOnClickListener(new YesClickListener(1, this));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.dialog_reset_confirm, container, false);
        // i tracks the view being looked up, so a missing view is named in the exception.
        // imageView4, llMsg1 and textView15 must exist but are not kept in the binding.
        int i = R.id.btnNo;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnNo);
        if (textView != null) {
            i = R.id.btnYes;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnYes);
            if (textView2 != null) {
                i = R.id.imageView4;
                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView4)) != null) {
                    i = R.id.llMsg1;
                    if (((ScrollView) ViewBindings.findChildViewById(inflate, R.id.llMsg1)) != null) {
                        i = R.id.textView15;
                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView15)) != null) {
                            i = R.id.tvMessage;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvMessage);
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
        // The flag is inverted, so a result of true navigates with false.
        NavigationUtils.navigate(this, new ResetDirection(!result));
    }

    @Override
    public final void onLimitReached() {
        NavigationUtils.navigate(this, new ActionOnlyNavDirections(R.id.action_resetConfirmDialog_to_limitConfirmDialog));
    }

    @Override
    public final void onCountResult(int count) {
        // The count is passed on unchanged as the navigation argument.
        NavigationUtils.navigate(this, new ResetCountDirection(count));
    }
}
