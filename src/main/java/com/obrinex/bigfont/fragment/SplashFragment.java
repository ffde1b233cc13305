/*
 * Splash screen whose collaborators sit in Lazy fields, each built on its first getValue() call.
 * onViewCreated asks PremiumManager for the premium state, whose answer comes back through
 * AdResultHandler on the UI thread, and then reads the splash job. onSplashResumed records the
 * open time and then either shows an interstitial with AdLoadCallback or calls callNextActivity.
 * callNextActivity posts NavigateToMainAction through AppUtils.runOnMain, and that action performs
 * the splash-to-main navigation. Because skipSplashLazy resolves to true, the consent request and
 * the interstitial branch are passed over in both methods.
 */
package com.obrinex.bigfont.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinex.bigfont.MyApplication;
import com.obrinex.bigfont.R;

import adconfig.AdConfig;

import base.BaseFragment;

import billing.PremiumManager;

import consent.ConsentManager;

import databinding.FragmentSplashBinding;

import ext.NavigationExt;

import interstitial.InterstitialAdLoader;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import nativead.NativeAdLoader;

import prefs.AppPrefs;

import task.PremiumStateRunnable;

import util.AppUtils;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Splash screen that logs its show event, requests consent, fetches premium state, starts its job,
 * then moves to the main screen. Its providers are held in Lazy fields and read through getValue().
 */
public final class SplashFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0x0;
    /**
     * Built only on first read, when CoroutineJobProvider launches the job, so the first
     * getCoroutineJob() call decides when the splash coroutine is scheduled.
     */
    public final Lazy coroutineJobLazy;
    public final Lazy consentManagerLazy = LazyKt.lazy(ConsentManagerProvider.INSTANCE);
    public final Lazy interstitialAdLazy = LazyKt.lazy(InterstitialLoaderProvider.INSTANCE);
    /**
     * Resolves to null when AdConfig reports ads disabled; otherwise the loader's listener is
     * bound to this fragment.
     */
    public final Lazy nativeAdLazy = LazyKt.lazy(new NativeAdProvider(this));
    /**
     * Always resolves to true, through AlwaysTrueProvider.
     */
    public final Lazy skipSplashLazy = LazyKt.lazy(AlwaysTrueProvider.INSTANCE);

    public SplashFragment() {
        Lazy jobLazy = LazyKt.lazy(new CoroutineJobProvider(this));
        this.coroutineJobLazy = jobLazy;
    }

    /**
     * Returns the job built by CoroutineJobProvider, which onViewCreated starts once the premium fetch has
     * been requested.
     */
    public final Job getCoroutineJob() {
        // Kotlin's Lazy returns the same Job on every call, so only the first call launches a
        // coroutine.
        Object value = coroutineJobLazy.getValue();
        return (Job) value;
    }

    @Override
    public final boolean keepsOnBackStack() {
        return false;
    }

    @Override
    public final void onPremiumUnlocked() {
        // A premium unlock leaves the splash at once, by the same posted navigation as the normal
        // path.
        callNextActivity();
    }

    public final void callNextActivity() {
        Log.d(TAG, "callNextActivity: ");
        // The navigation itself runs inside NavigateToMainAction, which is handed to
        // AppUtils.runOnMain rather than run inline.
        AppUtils.runOnMain(new NavigateToMainAction(this));
    }

    @Override
    public final void onSplashResumed() {
        // The resume time, in milliseconds since the epoch, is stored before any branch, so it is
        // recorded whether or not an ad is shown.
        AppPrefs.lastOpenTime.set(System.currentTimeMillis());
        if (!(Boolean) skipSplashLazy.getValue()) {
            // The interstitial is only offered once the flag was already set by an earlier run.
            boolean wasEnabled = MyApplication.appOpenAdEnabled;
            MyApplication.appOpenAdEnabled = true;
            // Example: on a pass where appOpenAdEnabled is still false, wasEnabled is false and
            // the fragment navigates. Once the flag is true, the loader is shown if ads are
            // enabled.
            if (wasEnabled) {
                InterstitialAdLoader loader = (InterstitialAdLoader) interstitialAdLazy.getValue();
                if (loader != null) {
                    loader.show(h(), new AdLoadCallback(loader, this));
                    // The return leaves navigation to AdLoadCallback; falling through would also
                    // navigate while the ad is up.
                    return;
                }
            }
        }
        callNextActivity();
    }

    @Override
    public final boolean hasActionBar() {
        return false;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        b1.a_2.l(null, "SplashScr_Show");
        if (!(Boolean) skipSplashLazy.getValue()) {
            ((ConsentManager) consentManagerLazy.getValue()).requestConsent(AppUtils.getAppContext(), null);
        }
        // The premium flag arrives in AdResultHandler, which forwards it to the UI thread as a
        // PremiumStateRunnable.
        PremiumManager.INSTANCE.fetchPremiumState(new AdResultHandler(this));
        // getCoroutineJob() launches the job with CoroutineStart.DEFAULT on this first read, which
        // schedules it at once, so the following start() returns false.
        getCoroutineJob().start();
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_splash, container, false);
        // The variable i follows the id being checked, so the exception below names the first
        // absent view; the binding keeps only the root.
        int i = R.id.imageView;
        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageView) != null) {
            i = R.id.progressBar;
            if ((ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar) != null) {
                i = R.id.textView;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.textView) != null) {
                    i = R.id.textView2;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.textView2) != null) {
                        i = R.id.textView3;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.textView3) != null) {
                            return new FragmentSplashBinding((ConstraintLayout) view);
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; getResourceName turns the id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Supplies the splash job, which runs SplashCoroutine in the fragment's lifecycle scope, so
     * the job is cancelled when that lifecycle is destroyed.
     */
    private static final class CoroutineJobProvider extends Lambda implements Function0 {
        private final SplashFragment fragment;

        CoroutineJobProvider(SplashFragment splashFragment) {
            super(0);
            this.fragment = splashFragment;
        }

        @Override
        public final Object invoke() {
            // The job is bound to this fragment and only starts when onViewCreated calls start().
            return BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashCoroutine(fragment, null));
        }
    }

    /**
     * Builds a NativeAdLoader for AdConfig.nativeAdId with a NativeAdListener bound to both the
     * loader and the fragment, or returns null when ads are disabled.
     */
    private static final class NativeAdProvider extends Lambda implements Function0 {
        private final SplashFragment fragment;

        NativeAdProvider(SplashFragment splashFragment) {
            super(0);
            this.fragment = splashFragment;
        }

        @Override
        public final Object invoke() {
            NativeAdLoader loader;
            if (AdConfig.isAdsEnabled()) {
                loader = new NativeAdLoader(AdConfig.nativeAdId);
            } else {
                loader = null;
            }
            if (loader != null) {
                loader.listener = new NativeAdListener(loader, fragment);
            }
            return loader;
        }
    }

    /**
     * Receives the premium flag from fetchPremiumState. If fragment.h() returns null, the result
     * is dropped and no runnable is posted.
     */
    private static final class AdResultHandler extends Lambda implements Function1 {
        private final SplashFragment fragment;

        AdResultHandler(SplashFragment splashFragment) {
            super(1);
            this.fragment = splashFragment;
        }

        @Override
        public final Object invoke(Object o) {
            // Unboxing throws if the callback passes null or a non-Boolean.
            boolean booleanValue = (Boolean) o;
            Activity activity = fragment.h();
            if (activity != null) {
                activity.runOnUiThread(new PremiumStateRunnable(booleanValue, fragment));
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Navigates along the splash-to-main action through NavigationExt, returning Unit to satisfy
     * Function0.
     */
    private static final class NavigateToMainAction extends Lambda implements Function0 {
        private final SplashFragment fragment;

        NavigateToMainAction(SplashFragment splashFragment) {
            super(0);
            this.fragment = splashFragment;
        }

        @Override
        public final Object invoke() {
            ActionOnlyNavDirections direction = new ActionOnlyNavDirections(R.id.action_splashFragment_to_mainFragment2);
            NavigationExt.navigate(this.fragment, direction);
            return Unit.INSTANCE;
        }
    }
}
