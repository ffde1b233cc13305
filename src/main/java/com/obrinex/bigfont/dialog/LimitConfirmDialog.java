/*
 * Shows the limit confirmation dialog. createBinding inflates the layout and checks its views, and
 * onViewCreated attaches listeners to the yes and no buttons. Its view model is the activity's
 * SharedViewModel, built lazily from suppliers for the activity's store, extras and factory.
 */
package com.obrinex.bigfont.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import base.BaseDialog;

import com.obrinex.bigfont.R;

import databinding.DialogLimitBinding;

import dialogs.ConfirmClickListener;

import handler.CancelClickListener;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import viewmodel.SharedViewModel;

public final class LimitConfirmDialog extends BaseDialog {
    public static final int DEFAULT_CODE = 0;
    /**
     * Because it is built from the activity's ViewModelStore, this resolves to the same
     * SharedViewModel instance that other fragments of that activity get. Nothing is created until
     * the value is first read.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SharedViewModel.class), new ViewModelStoreSupplier(this), new CreationExtrasSupplier(this), new ViewModelFactorySupplier(this));

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((DialogLimitBinding) getBinding()).btnYes.setOnClickListener(new ConfirmClickListener(0, this));
        ((DialogLimitBinding) getBinding()).btnNo.setOnClickListener(new CancelClickListener(1, this));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.dialog_limit, container, false);
        // i always holds the ID of the view being looked up, so a failed lookup throws an
        // exception naming that view. For example, a layout without btnYes passes the btnNo check,
        // sets i to R.id.btnYes and throws naming it.
        int i = R.id.btnNo;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnNo);
        if (textView != null) {
            i = R.id.btnYes;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnYes);
            if (textView2 != null) {
                i = R.id.clMain;
                // clMain, progressBar3 and both text views are only checked for presence. The
                // binding keeps just the root, the two buttons and flLoading.
                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clMain)) != null) {
                    i = R.id.flLoading;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.flLoading);
                    if (frameLayout != null) {
                        i = R.id.progressBar3;
                        if (((ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBar3)) != null) {
                            i = R.id.textView15;
                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView15)) != null) {
                                i = R.id.textView16;
                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView16)) != null) {
                                    return new DialogLimitBinding((RelativeLayout) inflate, textView, textView2, frameLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
