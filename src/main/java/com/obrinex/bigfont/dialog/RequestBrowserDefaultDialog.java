/*
 * Dialog built from a five-child layout with two clickable buttons, logging a show event when its
 * view is created. The constructor passes the Inflater below to BaseDialog. onViewCreated gets the
 * binding from getBinding() and attaches a listener to each button. The icon and two further text
 * views are checked for presence during inflation but are not stored in the binding.
 */
package com.obrinex.bigfont.dialog;

import analytics.LogEventKt;

import base.BaseDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.bigfont.R;

import databinding.DialogRequestBrowserDefaultBinding;

import dispatch.ClickDispatcher;
import dispatch.ClickRouter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;

public final class RequestBrowserDefaultDialog extends BaseDialog<DialogRequestBrowserDefaultBinding> {
    public RequestBrowserDefaultDialog() {
        super(Inflater.INSTANCE);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Logged with no extra parameters, once each time the view is created.
        LogEventKt.logEvent("DialgBrowser_Show", (Bundle) null);
        DialogRequestBrowserDefaultBinding binding = getBinding();
        binding.btnSecondary.setOnClickListener(new ClickDispatcher(2, this));
        binding.btnSetDefault.setOnClickListener(new ClickRouter(1, this));
    }

    // Inflates the dialog's view binding, failing if a required child view is missing.
    public static final class Inflater extends FunctionReferenceImpl implements Function1 {
        public static final Inflater INSTANCE = new Inflater(1, DialogRequestBrowserDefaultBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/obrinex/bigfont/databinding/DialogRequestBrowserDefaultBinding;", 0);

        public Inflater(int arity, Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }

        @Override
        public final Object invoke(Object obj) {
            LayoutInflater layoutInflater = (LayoutInflater) obj;
            // The root is inflated without a parent and must be a ConstraintLayout, because it is
            // cast to one when the binding is built.
            View inflate = layoutInflater.inflate(R.layout.dialog_request_browser_default, null, false);
            // missingId is set before each lookup, so the thrown message names the first view not
            // found. For example, if both buttons exist but the icon is absent, the message names
            // ivIcon.
            int missingId = 2131361976;
            TextView secondaryButton = (TextView) ViewBindings.findChildViewById(inflate, 2131361976);
            if (secondaryButton != null) {
                missingId = R.id.btnSetDefault;
                TextView setDefaultButton = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnSetDefault);
                if (setDefaultButton != null) {
                    missingId = R.id.ivIcon;
                    // From here on, the views must exist but are not kept; the binding receives
                    // only the root and the two buttons.
                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ivIcon)) != null) {
                        missingId = 2131362624;
                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131362624)) != null) {
                            missingId = 2131362671;
                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131362671)) != null) {
                                return new DialogRequestBrowserDefaultBinding((ConstraintLayout) inflate, secondaryButton, setDefaultButton);
                            }
                        }
                    }
                }
            }
            // This is reached when any of the five lookups returns null.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
    }
}
