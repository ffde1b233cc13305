/*
 * Inflates the splash layout's binding; SplashActivity passes the shared INSTANCE to its base
 * class constructor to build its binding.
 */
package com.obrinex.bigfont.screens.splash;

import android.view.LayoutInflater;

import app.databinding.ActivitySplashBinding;

import kotlin.jvm.functions.Function1;


public final class SplashBindingFactory implements Function1<LayoutInflater, ActivitySplashBinding> {
    public static final SplashBindingFactory INSTANCE = new SplashBindingFactory();

    public SplashBindingFactory() {
    }

    @Override
    public final ActivitySplashBinding invoke(LayoutInflater p1) {
        return ActivitySplashBinding.inflate(p1);
    }
}
