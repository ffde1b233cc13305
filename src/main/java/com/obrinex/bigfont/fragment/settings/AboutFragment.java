/*
 * Shows an about screen whose only wired control is a back button. inflateBinding inflates
 * fragment_about and checks in a fixed order that each view the layout must contain is present.
 * While doing so it keeps in missingId the id of the view being looked up, so the first absent
 * view can be named in the thrown exception. onViewCreated casts getBinding() to
 * FragmentAboutBinding, so that cast only holds when the binding in use is the one inflateBinding
 * built.
 */
package com.obrinex.bigfont.fragment.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import base.BaseFragment;

import clicks.AboutBackClickListener;

import com.obrinex.bigfont.R;

import databinding.FragmentAboutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AboutFragment extends BaseFragment {
    public static final int NONE;

    static {
        NONE = 0;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Rejects a null view through the Kotlin null-check helper before the base class receives
        // it.
        Intrinsics.checkNotNullParameter(view, "view");
        // The base implementation runs before getBinding is read below.
        super.onViewCreated(view, savedInstanceState);

        FragmentAboutBinding binding = (FragmentAboutBinding) getBinding();

        // Only the back button gets a listener, and that listener holds a reference to this
        // fragment.
        binding.btnBack.setOnClickListener(new AboutBackClickListener(7, this));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so the parent is used only for layout parameters and the inflated
        // view is not added to it here.
        View inflate = layoutInflater.inflate(R.layout.fragment_about, viewGroup, false);
        // missingId is set just before each lookup, so when a lookup returns null it already holds
        // that view's id. For example, if barrier exists but btnBack does not, the exception names
        // btnBack.
        int missingId = R.id.barrier;
        // Most views are checked only for presence and then dropped; only the root and the back
        // ImageView are kept in the binding.
        if (((Barrier) ViewBindings.findChildViewById(inflate, R.id.barrier)) != null) {
            missingId = R.id.btnBack;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnBack);
            if (imageView != null) {
                missingId = R.id.constraintLayout5;
                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constraintLayout5)) != null) {
                    missingId = R.id.imageView11;
                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView11)) != null) {
                        missingId = R.id.textView18;
                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView18)) != null) {
                            missingId = R.id.textView19;
                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView19)) != null) {
                                missingId = R.id.textView20;
                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView20)) != null) {
                                    missingId = R.id.textView21;
                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView21)) != null) {
                                        missingId = R.id.textView22;
                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView22)) != null) {
                                            missingId = R.id.textView23;
                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView23)) != null) {
                                                missingId = R.id.textView24;
                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView24)) != null) {
                                                    missingId = R.id.textView25;
                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView25)) != null) {
                                                        missingId = R.id.textView27;
                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView27)) != null) {
                                                            // The root is cast to LinearLayout, so the layout's
                                                            // top-level view has to be one or this throws
                                                            // ClassCastException.
                                                            return new FragmentAboutBinding((LinearLayout) inflate, imageView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
