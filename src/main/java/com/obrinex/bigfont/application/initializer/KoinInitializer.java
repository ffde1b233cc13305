/*
 * Starts the global Koin container through androidx.startup: create calls startKoin with a
 * configuration that turns on Android logging at INFO, binds the application context and loads the
 * modules from AppModules.getModules(). It declares no dependencies, so no other initializer has
 * to run before it.
 */
package com.obrinex.bigfont.application.initializer;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import androidx.startup.Initializer;

import java.util.List;

import app.di.AppModules;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import org.koin.core.KoinApplication;
import org.koin.core.error.KoinAppAlreadyStartedException;
import org.koin.core.logger.Level;

import org.koin.android.ext.koin.KoinExtKt;

import org.koin.core.context.DefaultContextExtKt;

public final class KoinInitializer implements Initializer<KoinApplication> {
    public static final Unit configureKoin(Context context, KoinApplication koinApplication) {
        Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
        KoinExtKt.androidLogger(koinApplication, Level.INFO);
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // The application context is bound rather than the passed context, so Koin never holds a
        // shorter-lived component.
        KoinExtKt.androidContext(koinApplication, applicationContext);
        koinApplication.modules(AppModules.getModules());
        return Unit.INSTANCE;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return CollectionsKt.emptyList();
    }

    @Override
    public KoinApplication create(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // startKoin throws KoinAppAlreadyStartedException if Koin is already running, so create
        // must run only once per process.
        return DefaultContextExtKt.startKoin(koinApplication -> configureKoin(context, koinApplication));
    }
}
