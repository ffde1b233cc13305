package com.obrinex.bigfont.application.initializer;

import android.content.Context;

import collections.util.m_2;

import h3.b_2;

import java.util.List;

import app.di.AppModules;

import nd.r_2;

import od.o_2;

import org.koin.core.error.KoinApplicationAlreadyStartedException;

import rf.d_2;

import uf.c_2;

import zf.a_2;

/**
 * Startup initializer that creates the Koin application with the app's modules.
 */
public final class KoinInitializer implements b_2<xf.b_2> {
    public static final r_2 configureKoin(Context context, xf.b_2 koinApplication) {
        m_2.f(koinApplication, "$this$startKoin");
        // Logging is configured before the Android context and modules so it covers their loading.
        c_2.c(koinApplication);
        Context applicationContext = context.getApplicationContext();
        m_2.e(applicationContext, "getApplicationContext(...)");
        // The application context is used so the container never holds an activity.
        d_2.d(koinApplication, applicationContext);
        koinApplication.d(AppModules.getModules());
        return r_2.a;
    }

    @Override
    public List<Class<? extends b_2<?>>> a() {
        // Returns an empty dependency list, so this initializer has no ordering requirement on
        // other initializers.
        return o_2.h();
    }

    @Override
    public xf.b_2 b(final Context context) throws KoinApplicationAlreadyStartedException {
        // Starting twice throws KoinApplicationAlreadyStartedException, so this must run only once
        // per process.
        m_2.f(context, "context");
        return a_2.a(koinApplication -> configureKoin(context, koinApplication));
    }
}
