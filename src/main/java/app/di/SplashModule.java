/*
 * Builds a Koin module that declares the SplashActivity scope and one factory in it,
 * SplashContext, made from the application context. defineSplashModule runs once from the static
 * initializer: it wraps createSplashContext in a factory BeanDefinition keyed by the
 * SplashActivity qualifier and indexes it before recording the scope.
 */
package app.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.definition.Kind;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import com.obrinex.bigfont.screens.splash.SplashActivity;

import org.koin.core.instance.FactoryInstanceFactory;

import org.koin.android.ext.koin.ModuleExtKt;

import org.koin.core.module.Module;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;

import org.koin.core.scope.Scope;

import org.koin.dsl.ModuleDSLKt;
import org.koin.dsl.ScopeDSL;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import splash.SplashContext;

public final class SplashModule {
    public static final Module module = ModuleDSLKt.module(false, dsl -> defineSplashModule(dsl));

    public static final Module getModule() {
        return module;
    }

    // Factories available inside the SplashActivity scope.
    public static final Unit defineSplashModule(Module module) {
        TypeQualifier typeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(SplashActivity.class));
        // ScopeDSL keeps this module, so the definition below lands here under the SplashActivity
        // qualifier.
        ScopeDSL scopeDsl = new ScopeDSL(typeQualifier, module);
        Function2<Scope, ParametersHolder, SplashContext> definition = (scope, params) -> createSplashContext(scope, params);
        Module scopeModule = scopeDsl.getModule();
        Qualifier scopeQualifier = scopeDsl.getScopeQualifier();
        Kind kind = Kind.Factory;
        BeanDefinition beanDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(SplashContext.class), (Qualifier) null, definition, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory(beanDefinition);
        scopeModule.indexPrimaryType(instanceFactory);
        new KoinDefinition<>(scopeModule, instanceFactory);
        // Records the SplashActivity scope after its definition is indexed.
        module.getScopes().add(typeQualifier);
        return Unit.INSTANCE;
    }

    /**
     * The value from ModuleExtKt.androidContext(scope) is narrowed to its application context, so the SplashContext
     * is not tied to the activity's lifetime.
     */
    public static final SplashContext createSplashContext(Scope scope, ParametersHolder it) {
        // androidContext fails if Koin was started without an Android context; the parameters are
        // ignored.
        Context applicationContext = ModuleExtKt.androidContext(scope).getApplicationContext();
        return new SplashContext(applicationContext);
    }
}
