/*
 * Dialog whose title is built from a navigation argument and which offers two buttons. The
 * constructor passes the binding Inflater to BaseDialog and sets up a lazy holder for
 * ApplyFontPremiumArgs. onStart sizes the window, and onViewCreated logs a show event, fills the
 * title and attaches the button listeners. The arguments are decoded only when navArgs.getValue()
 * is first called, so the fragment's arguments must be set before the view is created.
 */
package com.obrinex.bigfont.dialog;

import analytics.LogEventKt;

import args.ApplyFontPremiumArgs;

import base.BaseDialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import clicks.ClickForwarder;

import com.obrinex.bigfont.R;
import com.google.android.material.datepicker.r_2;

import databinding.DialogApllyFontPremiumBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.Fragment;

import utils.DimensionUtils;

import androidx.viewbinding.ViewBindings;

public final class ApplyFontPremiumDialog extends BaseDialog<DialogApllyFontPremiumBinding> {
    public final NavArgsLazy navArgs;

    public ApplyFontPremiumDialog() {
        super(Inflater.INSTANCE);
        // Supplies the arguments bundle to NavArgsLazy. A fragment created without arguments fails
        // here with IllegalStateException rather than later with a null bundle.
        Function0 argumentsProvider = () -> {
            Fragment fragment = ApplyFontPremiumDialog.this;
            Bundle bundle = fragment.getArguments();
            if (bundle == null) {
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            return bundle;
        };
        // NavArgsLazy builds the ApplyFontPremiumArgs instance on the first getValue() and reuses
        // it on later reads.
        this.navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ApplyFontPremiumArgs.class), argumentsProvider);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Screen width minus 32dp.
        int width = getResources().getDisplayMetrics().widthPixels - DimensionUtils.dpToPx(32.0f);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The -2 lets the height wrap the content while the width is fixed. For example,
                // on a 1080-pixel-wide screen where 32dp converts to 96 pixels, the dialog is 984
                // pixels wide. If either the dialog or its window is null, the size is left
                // unchanged.
                window.setLayout(width, -2);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // This runs on every view creation, so the event is logged again if the dialog's view is
        // re-created.
        LogEventKt.logEvent("Dialg_FailApply_Show", (Bundle) null);
        DialogApllyFontPremiumBinding binding = getBinding();
        // The bold tags and the double line break are passed as format arguments so the string
        // resource can place them, and Html.fromHtml then renders them as bold text and blank
        // lines. messageArg goes through String.valueOf, so it is inserted as text whatever its
        // type.
        Spanned fromHtml = Html.fromHtml(getResources().getString(2131952098, String.valueOf(((ApplyFontPremiumArgs) this.navArgs.getValue()).messageArg), "<b>", "</b>", "<br/><br/>"), 0);
        binding.tvTitle.setText(fromHtml);
        binding.btnMoreFonts.setOnClickListener(new r_2(1, this));
        binding.btnUnlockPremium.setOnClickListener(new ClickForwarder(1, this));
    }

    // Inflates the dialog's view binding, failing if a required child view is missing.
    public static final class Inflater extends FunctionReferenceImpl implements Function1 {
        public static final Inflater INSTANCE = new Inflater(1, DialogApllyFontPremiumBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/obrinex/bigfont/databinding/DialogApllyFontPremiumBinding;", 0);

        public Inflater(int arity, Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }

        @Override
        public final Object invoke(Object obj) {
            LayoutInflater layoutInflater = (LayoutInflater) obj;
            // The root is inflated without a parent, so the caller must attach it. It must be a
            // RelativeLayout, because it is cast to one when the binding is built.
            View inflate = layoutInflater.inflate(R.layout.dialog_aplly_font_premium, null, false);
            // missingId always names the view about to be looked up, so the exception reports the
            // first absent one. If btnMoreFonts exists but btnUnlockPremium does not, the message
            // names btnUnlockPremium.
            int missingId = R.id.btnMoreFonts;
            TextView moreFontsButton = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnMoreFonts);
            if (moreFontsButton != null) {
                missingId = R.id.btnUnlockPremium;
                TextView unlockPremiumButton = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnUnlockPremium);
                if (unlockPremiumButton != null) {
                    missingId = R.id.tvTitle;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                    if (titleView != null) {
                        // All three children were found, and the binding keeps them together with
                        // the root for use in onViewCreated.
                        return new DialogApllyFontPremiumBinding((RelativeLayout) inflate, moreFontsButton, unlockPremiumButton, titleView);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
    }
}
