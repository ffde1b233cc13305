/*
 * Builds a Koin module with four factory definitions: FontSizeDialogUtils in the root scope,
 * ResetConfirmDialog and PermissionDialog under the CustomizeActivity scope, and SaleDialog under
 * the SuccessActivity scope. defineCustomizeModule runs once, from the static field initializer,
 * and getModule returns the result. Each registration wraps a create method in a BeanDefinition
 * and a FactoryInstanceFactory and indexes it on the module. The two CustomizeActivity dialogs
 * each need a BaseActivity from the scope they are resolved in, while SaleDialog needs an
 * AppCompatActivity.
 */
package app.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.definition.Kind;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import com.obrinex.bigfont.screens.customize.CustomizeActivity;
import com.obrinex.bigfont.screens.success.SuccessActivity;

import org.koin.core.instance.FactoryInstanceFactory;

import app.ui.base.BaseActivity;

import com.obrinex.bigfont.billing.BillingManager;

import dialog.PermissionDialog;
import dialog.ResetConfirmDialog;

import app.dialog.sale.SaleDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.koin.core.module.Module;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.qualifier.TypeQualifier;

import org.koin.core.registry.ScopeRegistry;

import org.koin.core.scope.Scope;

import app.premium.FontSizeDialogUtils;

import org.koin.dsl.ModuleDSLKt;
import org.koin.dsl.ScopeDSL;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class CustomizeModule {
    /**
     * The false is createdAtStart; the definition lambda runs as soon as the class is initialised.
     */
    public static final Module module = ModuleDSLKt.module(false, dsl -> defineCustomizeModule(dsl));

    // One root-scope factory, then factories for the CustomizeActivity and SuccessActivity scopes.
    public static final Unit defineCustomizeModule(Module module) {
        Function2<Scope, ParametersHolder, FontSizeDialogUtils> definition = (scope, params) -> createCustomizeStore(scope, params);
        // The root scope qualifier lets FontSizeDialogUtils be resolved without any activity
        // scope, so no scope qualifier is added to getScopes for it.
        StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind = Kind.Factory;
        BeanDefinition beanDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(FontSizeDialogUtils.class), (Qualifier) null, definition, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory(beanDefinition);
        // Indexed straight on the module, with no ScopeDSL, because the root scope needs no
        // declaration of its own.
        module.indexPrimaryType(instanceFactory);
        new KoinDefinition<>(module, instanceFactory);
        TypeQualifier typeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(CustomizeActivity.class));
        // scopeDsl wraps this same module with the CustomizeActivity qualifier, so the next two
        // definitions share it as their scope key.
        ScopeDSL scopeDsl = new ScopeDSL(typeQualifier, module);
        Function2<Scope, ParametersHolder, ResetConfirmDialog> definition2 = (scope, params) -> createCustomizeViewModel(scope, params);
        Module scopeModule = scopeDsl.getModule();
        Qualifier scopeQualifier = scopeDsl.getScopeQualifier();
        // kind2 holds the same Factory value as kind; every definition here builds a new instance
        // per lookup.
        Kind kind2 = Kind.Factory;
        BeanDefinition beanDefinition2 = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ResetConfirmDialog.class), (Qualifier) null, definition2, kind2, CollectionsKt.emptyList());
        FactoryInstanceFactory instanceFactory2 = new FactoryInstanceFactory(beanDefinition2);
        scopeModule.indexPrimaryType(instanceFactory2);
        new KoinDefinition<>(scopeModule, instanceFactory2);
        // PermissionDialog is also defined under the MainActivity and ZenvaToSearchActivity
        // scopes; the scope qualifier in the key keeps this definition separate.
        Function2<Scope, ParametersHolder, PermissionDialog> definition3 = (scope, params) -> createCustomizeState(scope, params);
        Module scopeModule2 = scopeDsl.getModule();
        Qualifier scopeQualifier2 = scopeDsl.getScopeQualifier();
        BeanDefinition beanDefinition3 = new BeanDefinition<>(scopeQualifier2, Reflection.getOrCreateKotlinClass(PermissionDialog.class), (Qualifier) null, definition3, kind2, CollectionsKt.emptyList());
        FactoryInstanceFactory instanceFactory3 = new FactoryInstanceFactory(beanDefinition3);
        scopeModule2.indexPrimaryType(instanceFactory3);
        new KoinDefinition<>(scopeModule2, instanceFactory3);
        // Records the CustomizeActivity scope after both of its definitions are indexed and before
        // the SuccessActivity scope is started.
        module.getScopes().add(typeQualifier);
        TypeQualifier typeQualifier2 = new TypeQualifier(Reflection.getOrCreateKotlinClass(SuccessActivity.class));
        ScopeDSL scopeDsl2 = new ScopeDSL(typeQualifier2, module);
        // SaleDialog is also defined under the MideToSearchActivity scope; the two keys differ
        // only by scope qualifier.
        Function2<Scope, ParametersHolder, SaleDialog> definition4 = (scope, params) -> createSuccessViewModel(scope, params);
        Module scopeModule3 = scopeDsl2.getModule();
        Qualifier scopeQualifier3 = scopeDsl2.getScopeQualifier();
        BeanDefinition beanDefinition4 = new BeanDefinition<>(scopeQualifier3, Reflection.getOrCreateKotlinClass(SaleDialog.class), (Qualifier) null, definition4, kind2, CollectionsKt.emptyList());
        FactoryInstanceFactory instanceFactory4 = new FactoryInstanceFactory(beanDefinition4);
        scopeModule3.indexPrimaryType(instanceFactory4);
        new KoinDefinition<>(scopeModule3, instanceFactory4);
        module.getScopes().add(typeQualifier2);
        return Unit.INSTANCE;
    }

    public static final FontSizeDialogUtils createCustomizeStore(Scope scope, ParametersHolder it) {
        // Takes nothing from the scope; each lookup returns a new instance.
        return new FontSizeDialogUtils();
    }

    public static final ResetConfirmDialog createCustomizeViewModel(Scope scope, ParametersHolder it) {
        // Resolves BaseActivity on each call, at get time; the parameters are ignored.
        return new ResetConfirmDialog((BaseActivity) scope.get(Reflection.getOrCreateKotlinClass(BaseActivity.class), (Qualifier) null, (Function0<? extends ParametersHolder>) null));
    }

    public static final PermissionDialog createCustomizeState(Scope scope, ParametersHolder it) {
        // Uses the same BaseActivity lookup as createCustomizeViewModel, but each call does its
        // own lookup.
        return new PermissionDialog((BaseActivity) scope.get(Reflection.getOrCreateKotlinClass(BaseActivity.class), (Qualifier) null, (Function0<? extends ParametersHolder>) null));
    }

    public static final SaleDialog createSuccessViewModel(Scope scope, ParametersHolder it) {
        // Resolves AppCompatActivity by that exact type, so it must be findable from the
        // SuccessActivity scope.
        return new SaleDialog((AppCompatActivity) scope.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), (Qualifier) null, (Function0<? extends ParametersHolder>) null));
    }

    public static final Module getModule() {
        return module;
    }
}
