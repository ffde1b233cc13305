/*
 * Builds a Koin module that registers five factory definitions split across two activity scopes:
 * BigNewsSearchStore, SearchAdapter and PermissionDialog under ZenvaToSearchActivity, and
 * AppListAdapter and SaleDialog under MideToSearchActivity. The static field runs
 * defineBigSearchModule once, when the class is initialised, and getModule hands back that
 * instance. Each registration pairs a create method with a BeanDefinition keyed by the scope's
 * TypeQualifier, wraps it in a FactoryInstanceFactory and indexes it on the module, so every
 * lookup calls the create method anew. The create methods take their constructor arguments from
 * the Scope that Koin passes in at resolution time.
 */
package app.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.definition.Kind;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import com.obrinex.bigfont.screens.mideToSearch.MideToSearchActivity;
import com.obrinex.bigfont.screens.zenvaToSearch.ZenvaToSearchActivity;

import org.koin.core.instance.FactoryInstanceFactory;

import app.ui.base.BaseActivity;

import dialog.PermissionDialog;

import app.dialog.sale.SaleDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.koin.core.module.Module;

import org.koin.core.parameter.ParametersHolder;

import com.obrinex.bigfont.billing.BillingManager;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;

import org.koin.core.scope.Scope;

import org.koin.dsl.ModuleDSLKt;
import org.koin.dsl.ScopeDSL;

import kotlin.Unit;

import store.BigNewsSearchStore;

import kotlin.collections.CollectionsKt;

import app.ui.AppListAdapter;
import app.ui.SearchAdapter;

public final class BigSearchModule {
    /**
     * The false is createdAtStart; the lambda is applied to the new Module straight away, so all
     * five definitions are in place before getModule can return it.
     */
    public static final Module module = ModuleDSLKt.module(false, dsl -> defineBigSearchModule(dsl));

    public static final Module getModule() {
        return module;
    }

    // Factories for the ZenvaToSearchActivity and MideToSearchActivity scopes.
    public static final Unit defineBigSearchModule(Module module) {
        // Everything registered through scopeDsl up to the first scope addition belongs to
        // ZenvaToSearchActivity.
        TypeQualifier typeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(ZenvaToSearchActivity.class));
        // ScopeDSL only holds the scope qualifier and the module it was given, so scopeModule
        // below is this same module and each definition lands here, tagged with the
        // ZenvaToSearchActivity qualifier.
        ScopeDSL scopeDsl = new ScopeDSL(typeQualifier, module);
        Function2<Scope, ParametersHolder, BigNewsSearchStore> definition = (scope, params) -> createZenvaToSearchStore(scope, params);
        Module scopeModule = scopeDsl.getModule();
        Qualifier scopeQualifier = scopeDsl.getScopeQualifier();
        // Factory kind means Koin never caches the result: each get runs the create method again.
        // The one value is reused for all five definitions.
        Kind kind = Kind.Factory;
        // Arguments are the scope qualifier, the primary type, no name qualifier, the create
        // lambda, the kind and an empty list of secondary types, so this definition is found only
        // by asking for BigNewsSearchStore itself.
        BeanDefinition beanDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(BigNewsSearchStore.class), (Qualifier) null, definition, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory(beanDefinition);
        // The index key combines the type, the null name qualifier and the scope qualifier;
        // another definition with the same three values would land on the same key.
        scopeModule.indexPrimaryType(instanceFactory);
        new KoinDefinition<>(scopeModule, instanceFactory);
        Function2<Scope, ParametersHolder, SearchAdapter> definition2 = (scope, params) -> createNewsSource(scope, params);
        Module scopeModule2 = scopeDsl.getModule();
        Qualifier scopeQualifier2 = scopeDsl.getScopeQualifier();
        BeanDefinition beanDefinition2 = new BeanDefinition<>(scopeQualifier2, Reflection.getOrCreateKotlinClass(SearchAdapter.class), (Qualifier) null, definition2, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory instanceFactory2 = new FactoryInstanceFactory(beanDefinition2);
        scopeModule2.indexPrimaryType(instanceFactory2);
        new KoinDefinition<>(scopeModule2, instanceFactory2);
        // PermissionDialog is also defined under the CustomizeActivity and MainActivity scopes;
        // because the scope qualifier is part of the key, those definitions do not collide with
        // this one.
        Function2<Scope, ParametersHolder, PermissionDialog> definition3 = (scope, params) -> createZenvaToState(scope, params);
        Module scopeModule3 = scopeDsl.getModule();
        Qualifier scopeQualifier3 = scopeDsl.getScopeQualifier();
        BeanDefinition beanDefinition3 = new BeanDefinition<>(scopeQualifier3, Reflection.getOrCreateKotlinClass(PermissionDialog.class), (Qualifier) null, definition3, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory instanceFactory3 = new FactoryInstanceFactory(beanDefinition3);
        scopeModule3.indexPrimaryType(instanceFactory3);
        new KoinDefinition<>(scopeModule3, instanceFactory3);
        // Declares the ZenvaToSearchActivity scope once all three of its definitions are indexed.
        module.getScopes().add(typeQualifier);
        // A second ScopeDSL keeps AppListAdapter and SaleDialog out of the ZenvaToSearchActivity
        // scope.
        TypeQualifier typeQualifier2 = new TypeQualifier(Reflection.getOrCreateKotlinClass(MideToSearchActivity.class));
        // scopeDsl2 wraps the same module, but with the MideToSearchActivity qualifier, so the
        // next two keys differ from the three above.
        ScopeDSL scopeDsl2 = new ScopeDSL(typeQualifier2, module);
        Function2<Scope, ParametersHolder, AppListAdapter> definition4 = (scope, params) -> createMideToSource(scope, params);
        Module scopeModule4 = scopeDsl2.getModule();
        Qualifier scopeQualifier4 = scopeDsl2.getScopeQualifier();
        BeanDefinition beanDefinition4 = new BeanDefinition<>(scopeQualifier4, Reflection.getOrCreateKotlinClass(AppListAdapter.class), (Qualifier) null, definition4, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory instanceFactory4 = new FactoryInstanceFactory(beanDefinition4);
        scopeModule4.indexPrimaryType(instanceFactory4);
        new KoinDefinition<>(scopeModule4, instanceFactory4);
        // SaleDialog is also defined under the SuccessActivity scope; the two keys differ only by
        // scope qualifier.
        Function2<Scope, ParametersHolder, SaleDialog> definition5 = (scope, params) -> createMideToViewModel(scope, params);
        Module scopeModule5 = scopeDsl2.getModule();
        Qualifier scopeQualifier5 = scopeDsl2.getScopeQualifier();
        BeanDefinition beanDefinition5 = new BeanDefinition<>(scopeQualifier5, Reflection.getOrCreateKotlinClass(SaleDialog.class), (Qualifier) null, definition5, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory instanceFactory5 = new FactoryInstanceFactory(beanDefinition5);
        scopeModule5.indexPrimaryType(instanceFactory5);
        new KoinDefinition<>(scopeModule5, instanceFactory5);
        // Without this, the MideToSearchActivity scope and its two definitions are not declared
        // with Koin.
        module.getScopes().add(typeQualifier2);
        // Returning Unit lets this method serve as the Kotlin function body that module(...)
        // expects.
        return Unit.INSTANCE;
    }

    /**
     * Requires BillingManager to be resolvable from the ZenvaToSearchActivity scope.
     */
    public static final BigNewsSearchStore createZenvaToSearchStore(Scope scope, ParametersHolder it) {
        // The ParametersHolder is ignored, so parameters passed at get time have no effect;
        // BillingManager is looked up with no name qualifier.
        return new BigNewsSearchStore((BillingManager) scope.get(Reflection.getOrCreateKotlinClass(BillingManager.class), (Qualifier) null, (Function0<? extends ParametersHolder>) null));
    }

    /**
     * Uses neither the scope nor the parameters; with the factory kind, two lookups in the same
     * ZenvaToSearchActivity scope return two different adapters.
     */
    public static final SearchAdapter createNewsSource(Scope scope, ParametersHolder it) {
        return new SearchAdapter();
    }

    public static final PermissionDialog createZenvaToState(Scope scope, ParametersHolder it) {
        // The BaseActivity lookup happens at get time, not when the module loads, so a missing
        // BaseActivity only shows up as a resolution failure when the dialog is first requested.
        return new PermissionDialog((BaseActivity) scope.get(Reflection.getOrCreateKotlinClass(BaseActivity.class), (Qualifier) null, (Function0<? extends ParametersHolder>) null));
    }

    public static final AppListAdapter createMideToSource(Scope scope, ParametersHolder it) {
        // Uses neither the scope nor the parameters; each lookup gets a fresh adapter.
        return new AppListAdapter();
    }

    public static final SaleDialog createMideToViewModel(Scope scope, ParametersHolder it) {
        // Resolves AppCompatActivity rather than BaseActivity, so AppCompatActivity must be
        // resolvable by that exact type from the MideToSearchActivity scope.
        return new SaleDialog((AppCompatActivity) scope.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), (Qualifier) null, (Function0<? extends ParametersHolder>) null));
    }
}
