/*
 * Shows a list built from FaqAdapter in a RecyclerView, spaced by SpacingDecoration, together with
 * a back button. onViewCreated logs a screen-show event and then wires the list and the button on
 * the binding. inflateBinding builds that binding after checking fragment_faq for its three
 * required views, and throws a NullPointerException naming the first one that is missing.
 */
package com.obrinex.bigfont.fragment.settings;

import adapter.FaqAdapter;

import analytics.EventLogger;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import base.BaseFragment;

import clicks.FaqBackClickListener;

import com.obrinex.bigfont.R;

import databinding.FragmentFaqBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FAQFragment extends BaseFragment {
    public static final int NONE;

    static {
        NONE = 0;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Logged on every view creation, so coming back to this screen logs the event again.
        EventLogger.logEvent(null, "FAQScr_Show");
        FragmentFaqBinding binding = (FragmentFaqBinding) getBinding();

        FaqAdapter faqAdapter = new FaqAdapter();

        RecyclerView recyclerView = binding.rcv;
        recyclerView.setAdapter(faqAdapter);
        // A new decoration is added each time the view is created. It computes its offsets from
        // each item's adapter position, giving the first and last items extra space.
        recyclerView.addItemDecoration(new SpacingDecoration());

        binding.btnBack.setOnClickListener(new FaqBackClickListener(7, this));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_faq, viewGroup, false);
        // missingId is set before each lookup, so the exception names the view that was not found.
        int missingId = R.id.btnBack;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnBack);
        if (imageView != null) {
            missingId = R.id.linearLayout4;
            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linearLayout4)) != null) {
                missingId = R.id.rcv;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rcv);
                if (recyclerView != null) {
                    // The root must be a ConstraintLayout for this cast to succeed.
                    return new FragmentFaqBinding((ConstraintLayout) inflate, imageView, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
