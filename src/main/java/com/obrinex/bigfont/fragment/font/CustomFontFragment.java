package com.obrinex.bigfont.fragment.font;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.obrinex.bigfont.R;

import base.BaseFragment;

import billing.PremiumManager;

import databinding.FragmentCustomFontBinding;

import ext.ViewExt;

import handlers.NavigationClickListener;
import handlers.ScreenClickListener;

import l1.b0_2;
import l1.l0_2;
import l1.q_2;

/**
 * Custom font size screen. It embeds a FontFragment in fcvCustom and shows a premium button to
 * non-premium users.
 */
public final class CustomFontFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0x0;

    @Override
    public final boolean onBackPressed() {
        // Logs the back click and returns true in every case.
        b1.a_2.l(null, "CustomFontSizeScr_Back_Clicked");
        return true;
    }

    @Override
    public final r2.a_2 createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_custom_font, container, false);
        // i tracks the view being checked, so the thrown message names the first missing one.
        int i = R.id.btnBack;
        ImageView btnBack = (ImageView) d1.a_2.m(view, R.id.btnBack);
        if (btnBack != null) {
            i = R.id.btnPremium;
            AppCompatImageView btnPremium = (AppCompatImageView) d1.a_2.m(view, R.id.btnPremium);
            if (btnPremium != null) {
                i = R.id.fcvCustom;
                FragmentContainerView fcvCustom = (FragmentContainerView) d1.a_2.m(view, R.id.fcvCustom);
                if (fcvCustom != null) {
                    i = R.id.linearLayout;
                    if ((LinearLayout) d1.a_2.m(view, R.id.linearLayout) != null) {
                        return new FragmentCustomFontBinding((ConstraintLayout) view, btnBack, btnPremium, fcvCustom);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void N(View view, Bundle savedInstanceState) {
        super.N(view, savedInstanceState);
        FragmentCustomFontBinding binding = (FragmentCustomFontBinding) getBinding();
        AppCompatImageView btnPremium = binding.btnPremium;
        // Premium users never see the upgrade button; onPremiumUnlocked hides it later if the
        // state changes.
        ViewExt.showIf(btnPremium, !PremiumManager.isPremium());
        l0_2 fragmentManager = l();
        l1.a_2 transaction = new l1.a_2(fragmentManager);
        transaction.r = true;
        int id = binding.fcvCustom.getId();
        // KEY_PUT_CUSTOM=true puts the embedded FontFragment in custom mode, so it navigates with
        // the customFontFragment actions.
        zd.g_2[] pairArr = {new zd.g_2<>("KEY_PUT_CUSTOM", Boolean.TRUE)};
        Bundle arguments = n0.e_2.a(pairArr);
        b0_2 factory = transaction.a;
        if (factory != null) {
            // Both checks must pass before the child is created. Otherwise an
            // IllegalStateException is thrown and no click listeners are set.
            if (transaction.b != null) {
                q_2 fontFragment = factory.a(FontFragment.class.getName());
                // Arguments are attached before the fragment is added, so its CustomFlagProvider
                // can read them.
                fontFragment.V(arguments);
                transaction.f(id, fontFragment, null, 1);
                transaction.d(false);
                binding.btnBack.setOnClickListener(new NavigationClickListener(2, this));
                btnPremium.setOnClickListener(new ScreenClickListener(1, this));
                return;
            }
            throw new IllegalStateException("The FragmentManager must be attached to itshost to create a Fragment");
        }
        throw new IllegalStateException("Creating a Fragment requires that this FragmentTransaction was built with FragmentManager.beginTransaction()");
    }

    @Override
    public final void onPremiumUnlocked() {
        AppCompatImageView btnPremium = ((FragmentCustomFontBinding) getBinding()).btnPremium;
        ViewExt.hide(btnPremium);
        a1.a_2.g(this);
    }
}
