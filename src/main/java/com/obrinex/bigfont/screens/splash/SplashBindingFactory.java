package com.obrinex.bigfont.screens.splash;

import android.view.LayoutInflater;

import app.databinding.ActivitySplashBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Inflation factory handed to BaseActivity so it can create the splash binding from a
 * LayoutInflater.
 */
public final class SplashBindingFactory extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivitySplashBinding> {
    public static final SplashBindingFactory INSTANCE = new SplashBindingFactory();

    public SplashBindingFactory() {
        super(1, ActivitySplashBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/obrinex/bigfont/databinding/ActivitySplashBinding;", 0);
    }

    @Override
    public final ActivitySplashBinding invoke(LayoutInflater p1) {
        return ActivitySplashBinding.inflate(p1);
    }
}
