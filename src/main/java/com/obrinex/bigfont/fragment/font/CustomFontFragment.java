/*
 * Screen that hosts a FontFragment in custom mode inside its container, with a back button and a
 * premium button. createBinding checks that the layout holds the four required views.
 * onViewCreated shows the premium button only for non-premium users, adds the child once with
 * KEY_PUT_CUSTOM set to true, and wires both buttons. onPremiumUnlocked hides the button before
 * deferring to the base class.
 */
package com.obrinex.bigfont.fragment.font;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinex.bigfont.R;

import base.BaseFragment;

import billing.PremiumManager;

import databinding.FragmentCustomFontBinding;

import ext.ViewExt;

import handlers.NavigationClickListener;
import handlers.ScreenClickListener;

import kotlin.Pair;

public final class CustomFontFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0x0;

    @Override
    public final boolean onBackPressed() {
        b1.a_2.l(null, "CustomFontSizeScr_Back_Clicked");
        return true;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_custom_font, container, false);
        // The variable i follows the id under check, so the exception names the first absent view;
        // linearLayout is only checked and not kept in the binding.
        int i = R.id.btnBack;
        ImageView btnBack = (ImageView) ViewBindings.findChildViewById(view, R.id.btnBack);
        if (btnBack != null) {
            i = R.id.btnPremium;
            AppCompatImageView btnPremium = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btnPremium);
            if (btnPremium != null) {
                i = R.id.fcvCustom;
                FragmentContainerView fcvCustom = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.fcvCustom);
                if (fcvCustom != null) {
                    i = R.id.linearLayout;
                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout) != null) {
                        return new FragmentCustomFontBinding((ConstraintLayout) view, btnBack, btnPremium, fcvCustom);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentCustomFontBinding binding = (FragmentCustomFontBinding) getBinding();
        AppCompatImageView btnPremium = binding.btnPremium;
        // The premium button is visible only while PremiumManager reports the user as not premium.
        ViewExt.showIf(btnPremium, !PremiumManager.isPremium());
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Reordering lets the fragment manager optimise this add together with other pending
        // operations in the same transaction.
        transaction.setReorderingAllowed(true);
        int id = binding.fcvCustom.getId();
        // The true flag makes the child's CustomFlagProvider report custom mode, which switches
        // its logged events and navigation targets to the custom screen.
        Pair[] pairArr = {new Pair<>("KEY_PUT_CUSTOM", Boolean.TRUE)};
        Bundle arguments = BundleKt.bundleOf(pairArr);
        // The transaction creates the child through the manager's fragment factory and attaches
        // the arguments before the fragment is added, so its CustomFlagProvider can read them.
        // Without a host to create it in, this throws IllegalStateException and no click
        // listeners are set.
        if (fragmentManager.findFragmentById(id) == null) {
            // Skipped when a fragment already sits in the container, such as one restored by the
            // child manager after recreation, so the child is not added twice.
            transaction.add(id, FontFragment.class, arguments);
            transaction.commit();
        }
        // Listeners are set on each view creation because the buttons belong to the fresh binding.
        binding.btnBack.setOnClickListener(new NavigationClickListener(2, this));
        btnPremium.setOnClickListener(new ScreenClickListener(1, this));
    }

    @Override
    public final void onPremiumUnlocked() {
        AppCompatImageView btnPremium = ((FragmentCustomFontBinding) getBinding()).btnPremium;
        // The button is hidden before super.onPremiumUnlocked, so the view reflects the premium
        // state whatever the base class does next.
        ViewExt.hide(btnPremium);
        super.onPremiumUnlocked();
    }
}
