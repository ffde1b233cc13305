/*
 * Builds a Koin module that declares the MainActivity scope and one factory in it,
 * PermissionDialog, made from the BaseActivity resolved in that scope. defineMainModule runs once
 * from the initializer of the static field: it wraps createMainViewModel in a factory
 * BeanDefinition keyed by the MainActivity qualifier, indexes it on the module, then records the
 * scope.
 */
package app.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.definition.Kind;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import com.obrinex.bigfont.screens.main.MainActivity;

import app.ui.base.BaseActivity;

import org.koin.core.instance.FactoryInstanceFactory;

import dialog.PermissionDialog;

import org.koin.core.module.Module;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;

import org.koin.core.scope.Scope;

import org.koin.dsl.ModuleDSLKt;
import org.koin.dsl.ScopeDSL;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class MainModule {
    public static final Module module = ModuleDSLKt.module(false, dsl -> defineMainModule(dsl));

    public static final Module getModule() {
        return module;
    }

    // Factories available inside the MainActivity scope.
    public static final Unit defineMainModule(Module module) {
        TypeQualifier typeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(MainActivity.class));
        // ScopeDSL keeps the module it is given, so scopeModule is this module and the definition
        // is keyed by the MainActivity qualifier.
        ScopeDSL scopeDsl = new ScopeDSL(typeQualifier, module);
        Function2<Scope, ParametersHolder, PermissionDialog> definition = (scope, params) -> createMainViewModel(scope, params);
        Module scopeModule = scopeDsl.getModule();
        Qualifier scopeQualifier = scopeDsl.getScopeQualifier();
        Kind kind = Kind.Factory;
        BeanDefinition beanDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(PermissionDialog.class), (Qualifier) null, definition, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory(beanDefinition);
        scopeModule.indexPrimaryType(instanceFactory);
        new KoinDefinition<>(scopeModule, instanceFactory);
        // Records the MainActivity scope only after its single definition is indexed.
        module.getScopes().add(typeQualifier);
        return Unit.INSTANCE;
    }

    public static final PermissionDialog createMainViewModel(Scope scope, ParametersHolder it) {
        // Each call resolves BaseActivity afresh and ignores the parameters; because the kind is
        // Factory, every lookup yields a new dialog.
        return new PermissionDialog((BaseActivity) scope.get(Reflection.getOrCreateKotlinClass(BaseActivity.class), (Qualifier) null, (Function0<? extends ParametersHolder>) null));
    }
}
