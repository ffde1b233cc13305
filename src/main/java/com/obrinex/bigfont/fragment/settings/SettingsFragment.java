/*
 * Runs the settings screen. onCreate starts loading a list-app ad on an IO coroutine, and
 * onViewCreated logs a screen event, shows the consent-manager row only in one consent state, and
 * attaches a click listener to each row. inflateBinding checks fragment_settings for every
 * required view in a fixed order and throws naming the first one missing. The ad callback writes
 * into the view binding, which ties the asynchronous load started in onCreate to the view created
 * later.
 */
package com.obrinex.bigfont.fragment.settings;

import actions.AboutUsClickListener;
import actions.FacebookClickListener;
import actions.FeedbackClickListener;
import actions.MoreAppClickListener;

import adlistener.ListAppLiteAdListener;

import adloader.ListAppLiteAdLoader;
import adloader.ListAppLiteLoadJob;

import admodel.ListAppLiteAd;

import analytics.EventLogger;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import base.BaseFragment;

import callbacks.RateClickListener;

import clicks.FaqButtonClickListener;
import clicks.SettingsBackClickListener;

import com.obrinex.ads.listapplite.EcoListAppLiteView;
import com.obrinex.bigfont.R;
import com.google.android.ump.ConsentInformation;

import consent.ConsentManager;

import databinding.FragmentSettingsBinding;

import extensions.ViewExtensions;

import handlers.ConsentManagerClickListener;
import handlers.PolicyClickListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SettingsFragment extends BaseFragment {
    public static final int NONE;

    static {
        NONE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getContext returns null when the fragment is not attached, and in that case no ad load
        // is started.
        Context context = getContext();
        if (context != null) {
            // The callback fetches the binding when the ad arrives rather than capturing it,
            // because onCreate runs before any view exists.
            ListAppLiteAdListener listener = new ListAppLiteAdListener() {
                @Override
                public final void onAdLoaded(ListAppLiteAd ad) {
                    int none = SettingsFragment.NONE;
                    ((FragmentSettingsBinding) SettingsFragment.this.getBinding()).listAppLite.setListAppLiteAd(ad);
                }
            };
            // The loader is configured through its public fields before the job receives it, so
            // each field must be set before the launch below.
            ListAppLiteAdLoader loader = new ListAppLiteAdLoader();
            loader.adId = "YOUR_LIST_APP_LITE_AD_ID";
            loader.listener = listener;
            loader.enabled = true;
            loader.context = context;
            loader.count = 10;
            // The scope is created here on the IO dispatcher and is not stored, so nothing in this
            // class cancels the job. CoroutineStart.DEFAULT schedules it right away.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListAppLiteLoadJob(loader, null));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Logged on every view creation.
        EventLogger.logEvent(null, "SettingScr_Show");
        final FragmentSettingsBinding binding = (FragmentSettingsBinding) getBinding();
        // This local reference to the consent row is used both for its visibility and for its
        // listener below.
        LinearLayout linearLayout = binding.btnConsentManager;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "btnConsentManager");
        ConsentInformation consentInformation;
        // The row is visible only when all three conditions hold: ConsentManager.isReady equals
        // Boolean.TRUE (a null value fails areEqual), consentInformation is non-null, and its
        // consent status equals 3. Short-circuit evaluation keeps getConsentStatus from being
        // called on null; for example, a null isReady hides the row without reading
        // consentInformation.
        ViewExtensions.setVisible(linearLayout, Intrinsics.areEqual(ConsentManager.isReady, Boolean.TRUE)
                && (consentInformation = ConsentManager.consentInformation) != null
                && consentInformation.getConsentStatus() == 3);
        // Each row gets its own listener class holding this fragment.
        binding.btnFAQ.setOnClickListener(new FaqButtonClickListener(4, this));
        binding.btnBack.setOnClickListener(new SettingsBackClickListener(3, this));
        binding.btnAboutUs.setOnClickListener(new AboutUsClickListener(3, this));
        binding.btnFacebook.setOnClickListener(new FacebookClickListener(4, this));
        binding.btnFeedback.setOnClickListener(new FeedbackClickListener(4, this));
        binding.btnMoreApp.setOnClickListener(new MoreAppClickListener(4, this));
        // Attached whether or not the row was made visible above. This constructor and
        // PolicyClickListener's take the fragment as the first argument, unlike the others.
        linearLayout.setOnClickListener(new ConsentManagerClickListener(this, 4));
        binding.btnPolicy.setOnClickListener(new PolicyClickListener(this, 5));
        binding.btnRate.setOnClickListener(new RateClickListener(6, this));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_settings, viewGroup, false);
        // missingId tracks the view being looked up. For example, if btnAboutUs and btnBack exist
        // but btnConsentManager does not, the message names btnConsentManager.
        int missingId = R.id.btnAboutUs;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btnAboutUs);
        if (linearLayout != null) {
            missingId = R.id.btnBack;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnBack);
            if (imageView != null) {
                missingId = R.id.btnConsentManager;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btnConsentManager);
                if (linearLayout2 != null) {
                    missingId = R.id.btnFAQ;
                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btnFAQ);
                    if (linearLayout3 != null) {
                        missingId = R.id.btnFacebook;
                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btnFacebook);
                        if (linearLayout4 != null) {
                            missingId = R.id.btnFeedback;
                            LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btnFeedback);
                            if (linearLayout5 != null) {
                                missingId = R.id.btnMoreApp;
                                LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btnMoreApp);
                                if (linearLayout6 != null) {
                                    missingId = R.id.btnPolicy;
                                    LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btnPolicy);
                                    if (linearLayout7 != null) {
                                        missingId = R.id.btnRate;
                                        LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btnRate);
                                        if (linearLayout8 != null) {
                                            missingId = R.id.constraintLayout;
                                            // From here on, the constraint layouts, image, plain
                                            // linear layout and text views are checked for
                                            // presence only and are not kept in the binding.
                                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constraintLayout)) != null) {
                                                missingId = R.id.constraintLayout7;
                                                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constraintLayout7)) != null) {
                                                    missingId = R.id.imageView12;
                                                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView12)) != null) {
                                                        missingId = R.id.linearLayout;
                                                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linearLayout)) != null) {
                                                            missingId = R.id.listAppLite;
                                                            // Kept in the binding because the ad callback in
                                                            // onCreate hands the loaded ad to this view.
                                                            EcoListAppLiteView ecoListAppLiteView = (EcoListAppLiteView) ViewBindings.findChildViewById(inflate, R.id.listAppLite);
                                                            if (ecoListAppLiteView != null) {
                                                                missingId = R.id.textView30;
                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView30)) != null) {
                                                                    missingId = R.id.textView34;
                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView34)) != null) {
                                                                        missingId = R.id.textView35;
                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView35)) != null) {
                                                                            // The root must be a ConstraintLayout. The nine
                                                                            // clickable views and the ad view are passed in the
                                                                            // same order they were looked up.
                                                                            return new FragmentSettingsBinding((ConstraintLayout) inflate, linearLayout, imageView, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, ecoListAppLiteView);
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
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of missingId is put into the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
