/*
 * Font-size screen that serves both the main flow and the custom screen, chosen by the
 * KEY_PUT_CUSTOM argument that customFlagLazy reads once. Each navigation hook picks the action
 * matching the current mode. onViewCreated binds the view model, wires the buttons and the seek
 * bar, and may post a slider hint. The seek bar draws a lock until the user is premium, and
 * onPremiumUnlocked clears it.
 */
package com.obrinex.bigfont.fragment.font;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.viewbinding.ViewBinding;

import com.obrinex.bigfont.MainActivity;
import com.obrinex.bigfont.R;
import com.obrinex.bigfont.custom_view.BigfontSeekBar;

import billing.PremiumManager;

import clicks.FragmentClickListener;
import clicks.FragmentSecondaryClickListener;

import customnav.CustomSelectSizeAction;
import customnav.CustomUpgradeAction;
import customnav.SeekBarTutorialRunnable;

import databinding.FragmentFontBinding;

import ext.NavigationExt;

import fontsize.BaseFontSizeFragment;

import mainnav.MainSelectSizeAction;
import mainnav.MainUpgradeAction;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import preference.FontTutorialPreference;
import preference.SliderUsedPreference;

import viewmodel.FontSizeViewModel;

public final class FontFragment extends BaseFontSizeFragment {
    public static final int DEFAULT_INDEX = 0x0;
    /**
     * Evaluated on first read and then fixed, so arguments changed after that are not seen.
     */
    public final Lazy customFlagLazy = LazyKt.lazy(new CustomFlagProvider(this));

    public final boolean isCustomMode() {
        return (Boolean) customFlagLazy.getValue();
    }

    @Override
    public final void onSizeSelected(int i) {
        // Example: in custom mode with i = 5 this navigates with CustomSelectSizeAction(5);
        // otherwise it uses MainSelectSizeAction(5).
        NavigationExt.navigate(this, isCustomMode() ? new CustomSelectSizeAction(i) : new MainSelectSizeAction(i));
    }

    @Override
    public final void onLimitReached() {
        // Both actions open the limit confirmation dialog, one from the custom screen's node and
        // one from the main screen's node.
        NavigationExt.navigate(this,
                isCustomMode() ? new ActionOnlyNavDirections(R.id.action_customFontFragment_to_limitConfirmDialog)
                : new ActionOnlyNavDirections(R.id.action_mainFragment2_to_limitConfirmDialog));
    }

    @Override
    public final void onUpgradeRequest(boolean z) {
        // The flag is inverted before it is passed on, so onUpgradeRequest(true) builds an action
        // carrying false.
        NavigationExt.navigate(this, isCustomMode() ? new CustomUpgradeAction(!z) : new MainUpgradeAction(!z));
    }

    @Override
    public final View getCustomToolbar() {
        // Returning null supplies no custom toolbar view to the base class.
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        b1.a_2.l(null, isCustomMode() ? "CustomFontSizeScr_Show" : "FontSizeScr_Show");
        FragmentFontBinding binding = (FragmentFontBinding) getBinding();
        // Setting the view model lets the layout's data-binding expressions read it.
        binding.setViewModel(getViewModel());
        binding.btnDecrease.setOnClickListener(new FragmentClickListener(3, this));
        binding.btnIncrease.setOnClickListener(new FragmentSecondaryClickListener(3, this));
        // locked is true for non-premium users, so the seek bar draws its lock.
        boolean locked = !PremiumManager.isPremium();
        BigfontSeekBar seekbar = binding.seekbar;
        seekbar.setDrawLock(locked);
        seekbar.setListener(new BigfontSeekBar.Listener() {
            @Override
            public final void onTouchDown() {
                b1.a_2.l(null, FontFragment.this.isCustomMode() ? "CustomFontSizeScr_Bar_Slid" : "FontSizeScr_Bar_Slid");
                // Marking the slider as used stops the custom-mode hint on later visits.
                SliderUsedPreference.INSTANCE.set(Boolean.TRUE);
            }

            @Override
            public final void onProgressChanged(int progress) {
                FontSizeViewModel viewModel = FontFragment.this.getViewModel();
                // The progress is stored in sliderPosition before the view model's d(3) call.
                viewModel.sliderPosition = progress;
                viewModel.d(3);
            }
        });
        // The slider hint is shown once per screen kind, until the slider has been used.
        if (isCustomMode() || FontTutorialPreference.INSTANCE.isShown()) {
            // Trace: in main mode the hint is posted only while FontTutorialPreference reports not
            // shown, and once it is shown this returns. In custom mode the hint is posted until
            // SliderUsedPreference holds true, with null counted as unused.
            if (!isCustomMode()) {
                return;
            }
            Boolean sliderUsed = SliderUsedPreference.INSTANCE.get();
            if (sliderUsed != null ? sliderUsed.booleanValue() : false) {
                return;
            }
        }
        // Posted to the seek bar so the hint runs on a later UI-thread pass after onViewCreated returns.
        seekbar.post(new SeekBarTutorialRunnable(this, 0, binding));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated through DataBindingUtil so the binding supports setViewModel; the last argument
        // is a null binding component.
        FragmentFontBinding binding = (FragmentFontBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_font, container, false, null);
        return binding;
    }

    @Override
    public final void onPremiumUnlocked() {
        ((FragmentFontBinding) getBinding()).seekbar.setDrawLock(false);
        // The seek bar lock is cleared before the base class handles the unlock.
        super.onPremiumUnlocked();
    }

    @Override
    public final boolean onBackPressed() {
        // hideTutorial is called only when the host is a MainActivity; any other or absent host
        // skips it, and true is still returned.
        FragmentActivity activity = getActivity();
        MainActivity mainActivity = null;
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        }
        if (mainActivity != null) {
            mainActivity.hideTutorial();
        }
        return true;
    }

    /**
     * Reads the mode flag from the fragment's arguments, which CustomFontFragment sets when it
     * adds this fragment.
     */
    private static final class CustomFlagProvider extends Lambda implements Function0 {
        private final FontFragment fragment;

        CustomFlagProvider(FontFragment fontFragment) {
            super(0);
            this.fragment = fontFragment;
        }

        @Override
        public final Object invoke() {
            BaseBundle bundle = fragment.getArguments();
            // Returns false when the arguments bundle is null or lacks KEY_PUT_CUSTOM.
            return bundle != null ? bundle.getBoolean("KEY_PUT_CUSTOM", false) : false;
        }
    }
}
