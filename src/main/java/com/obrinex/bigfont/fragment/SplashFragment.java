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

import com.obrinex.bigfont.MyApplication;
import com.obrinex.bigfont.R;

import adconfig.AdConfig;

import base.BaseFragment;

import billing.PremiumManager;

import consent.ConsentManager;

import databinding.FragmentSplashBinding;

import ext.NavigationExt;

import interstitial.InterstitialAdLoader;

import me.l_2;

import nativead.NativeAdLoader;

import prefs.AppPrefs;

import task.PremiumStateRunnable;

import util.AppUtils;

import ve.h1_2;

import zd.k_2;
import zd.m_2;

/**
 * Splash screen that logs its show event, requests consent, fetches premium state, starts its job,
 * then moves to the main screen. Its providers are held in k_2 fields and read through getValue().
 */
public final class SplashFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0x0;
    public final k_2 coroutineJobLazy;
    public final k_2 consentManagerLazy = new k_2(ConsentManagerProvider.INSTANCE);
    public final k_2 interstitialAdLazy = new k_2(InterstitialLoaderProvider.INSTANCE);
    public final k_2 nativeAdLazy = new k_2(new NativeAdProvider(this));
    public final k_2 skipSplashLazy = new k_2(AlwaysTrueProvider.INSTANCE);

    public SplashFragment() {
        k_2 jobLazy = new k_2(new CoroutineJobProvider(this));
        this.coroutineJobLazy = jobLazy;
    }

    /**
     * Returns the job built by CoroutineJobProvider, which N starts once the premium fetch has
     * been requested.
     */
    public final h1_2 getCoroutineJob() {
        Object value = coroutineJobLazy.getValue();
        return (h1_2) value;
    }

    @Override
    public final boolean keepsOnBackStack() {
        return false;
    }

    @Override
    public final void onPremiumUnlocked() {
        callNextActivity();
    }

    /**
     * Reached from onPremiumUnlocked, onSplashResumed and AdLoadCallback, so the main-screen
     * navigation can be requested from more than one path.
     */
    public final void callNextActivity() {
        Log.d(TAG, "callNextActivity: ");
        AppUtils.runOnMain(new NavigateToMainAction(this));
    }

    @Override
    public final void onSplashResumed() {
        // Stamped before any branch, so the open time is recorded whether an ad is shown or
        // navigation happens at once.
        AppPrefs.lastOpenTime.set(System.currentTimeMillis());
        if (!(Boolean) skipSplashLazy.getValue()) {
            // The interstitial is only offered once the flag was already set by an earlier run.
            boolean wasEnabled = MyApplication.appOpenAdEnabled;
            MyApplication.appOpenAdEnabled = true;
            if (wasEnabled) {
                InterstitialAdLoader loader = (InterstitialAdLoader) interstitialAdLazy.getValue();
                if (loader != null) {
                    loader.show(h(), new AdLoadCallback(loader, this));
                    // Returning here leaves navigation to AdLoadCallback; falling through would
                    // also navigate before the ad result arrives.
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
    public final void N(View view, Bundle bundle) {
        super.N(view, bundle);
        b1.a_2.l(null, "SplashScr_Show");
        // The consent request depends on the same value from skipSplashLazy that onSplashResumed
        // checks.
        if (!(Boolean) skipSplashLazy.getValue()) {
            ((ConsentManager) consentManagerLazy.getValue()).requestConsent(AppUtils.getAppContext(), null);
        }
        // The premium result comes back through AdResultHandler, which hands it to the UI thread.
        PremiumManager.INSTANCE.fetchPremiumState(new AdResultHandler(this));
        getCoroutineJob().start();
    }

    @Override
    public final r2.a_2 createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_splash, container, false);
        // i always holds the id being checked, so the exception names the first missing view.
        int i = R.id.imageView;
        if ((AppCompatImageView) d1.a_2.m(view, R.id.imageView) != null) {
            i = R.id.progressBar;
            if ((ProgressBar) d1.a_2.m(view, R.id.progressBar) != null) {
                i = R.id.textView;
                if ((TextView) d1.a_2.m(view, R.id.textView) != null) {
                    i = R.id.textView2;
                    if ((TextView) d1.a_2.m(view, R.id.textView2) != null) {
                        i = R.id.textView3;
                        if ((TextView) d1.a_2.m(view, R.id.textView3) != null) {
                            return new FragmentSplashBinding((ConstraintLayout) view);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private static final class CoroutineJobProvider extends l_2 implements le.a_2 {
        private final SplashFragment fragment;

        CoroutineJobProvider(SplashFragment splashFragment) {
            super(0);
            this.fragment = splashFragment;
        }

        @Override
        public final Object b() {
            // The job is bound to this fragment and only starts when N calls start().
            return e1.b_2.f(fb.d_2.h(fragment), null, null, new SplashCoroutine(fragment, null), 3);
        }
    }

    private static final class NativeAdProvider extends l_2 implements le.a_2 {
        private final SplashFragment fragment;

        NativeAdProvider(SplashFragment splashFragment) {
            super(0);
            this.fragment = splashFragment;
        }

        @Override
        public final Object b() {
            NativeAdLoader loader;
            // With ads disabled the provider yields null and no listener is attached; callers must
            // handle a null loader.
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

    private static final class AdResultHandler extends l_2 implements le.l_2 {
        private final SplashFragment fragment;

        AdResultHandler(SplashFragment splashFragment) {
            super(1);
            this.fragment = splashFragment;
        }

        @Override
        public final Object j(Object o) {
            boolean booleanValue = (Boolean) o;
            // If the fragment has no activity when the result arrives, the premium state is
            // dropped and PremiumStateRunnable never runs.
            Activity activity = fragment.h();
            if (activity != null) {
                activity.runOnUiThread(new PremiumStateRunnable(booleanValue, fragment));
            }
            return m_2.a;
        }
    }

    private static final class NavigateToMainAction extends l_2 implements le.a_2 {
        private final SplashFragment fragment;

        NavigateToMainAction(SplashFragment splashFragment) {
            super(0);
            this.fragment = splashFragment;
        }

        @Override
        public final Object b() {
            r1.a_2 direction = new r1.a_2(R.id.action_splashFragment_to_mainFragment2);
            NavigationExt.navigate(this.fragment, direction);
            return m_2.a;
        }
    }
}
