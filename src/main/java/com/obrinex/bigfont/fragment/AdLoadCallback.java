/*
 * Callback that SplashFragment passes to InterstitialAdLoader.show. When invoked, it either ties a
 * coroutine in the fragment's lifecycle scope to the ad being shown, or sends the fragment
 * straight to the main screen.
 */
package com.obrinex.bigfont.fragment;

import interstitial.InterstitialAdLoader;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class AdLoadCallback extends Lambda implements Function1 {
    public final InterstitialAdLoader loader;
    public final SplashFragment fragment;

    public AdLoadCallback(InterstitialAdLoader adLoader, SplashFragment splashFragment) {
        super(1);
        this.loader = adLoader;
        this.fragment = splashFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean, since any other value fails the cast.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // While the ad is showing, the launched AdLoadCoroutine's job goes into a new
        // AdResultCoroutine, which replaces the listener that InterstitialLoaderProvider set.
        if (this.loader.showing) {
            InterstitialAdLoader adLoader = this.loader;
            Job job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdLoadCoroutine(this.fragment, null));
            adLoader.listener = new AdResultCoroutine(job, this.fragment, adLoader);
        } else {
            this.fragment.callNextActivity();
        }
        return Unit.INSTANCE;
    }
}
