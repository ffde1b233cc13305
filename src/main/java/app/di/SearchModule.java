/*
 * Builds a Koin module with two root-scope factories, ZenvaToViewModel and MideToViewModel, each
 * built from dependencies looked up in the scope at resolution time. defineSearchModule runs once
 * from the static initializer. Both definitions share one Factory kind and the root scope
 * qualifier, so no scope is declared and each get builds a new view model. ZenvaToViewModel needs
 * Context, SearchDao, ShortCutDao and HistoryDao, while MideToViewModel needs Context and
 * ShortCutDao.
 */
package app.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.definition.Kind;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import com.obrinex.bigfont.database.HistoryDao;
import com.obrinex.bigfont.database.SearchDao;
import com.obrinex.bigfont.database.ShortCutDao;

import org.koin.core.instance.FactoryInstanceFactory;

import org.koin.core.module.Module;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;

import org.koin.core.registry.ScopeRegistry;

import org.koin.core.scope.Scope;

import org.koin.dsl.ModuleDSLKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.zenvato.viewmodel.MideToViewModel;
import app.zenvato.viewmodel.ZenvaToViewModel;

public final class SearchModule {
    public static final Module module = ModuleDSLKt.module(false, dsl -> defineSearchModule(dsl));

    // View models registered as factories in the root scope.
    public static final Unit defineSearchModule(Module module) {
        Function2<Scope, ParametersHolder, ZenvaToViewModel> definition = (scope, params) -> createSearchRepository(scope, params);
        // With the root scope qualifier, the view models can be resolved without any activity
        // scope, and nothing is added to getScopes.
        StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind = Kind.Factory;
        BeanDefinition beanDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ZenvaToViewModel.class), (Qualifier) null, definition, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(instanceFactory);
        new KoinDefinition<>(module, instanceFactory);
        Function2<Scope, ParametersHolder, MideToViewModel> definition2 = (scope, params) -> createShortCutRepository(scope, params);
        // Fetches the root qualifier again rather than reusing rootQualifier; both calls give the
        // same qualifier, so both view models share the root key space.
        BeanDefinition beanDefinition2 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MideToViewModel.class), (Qualifier) null, definition2, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory instanceFactory2 = new FactoryInstanceFactory(beanDefinition2);
        module.indexPrimaryType(instanceFactory2);
        new KoinDefinition<>(module, instanceFactory2);
        return Unit.INSTANCE;
    }

    public static final ZenvaToViewModel createSearchRepository(Scope scope, ParametersHolder it) {
        // The four dependencies are resolved left to right and passed to the constructor by
        // position. If one cannot be resolved, the lookup fails there and the later ones are never
        // fetched.
        return new ZenvaToViewModel((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), (Qualifier) null, (Function0<? extends ParametersHolder>) null), (SearchDao) scope.get(Reflection.getOrCreateKotlinClass(SearchDao.class), (Qualifier) null, (Function0<? extends ParametersHolder>) null), (ShortCutDao) scope.get(Reflection.getOrCreateKotlinClass(ShortCutDao.class), (Qualifier) null, (Function0<? extends ParametersHolder>) null), (HistoryDao) scope.get(Reflection.getOrCreateKotlinClass(HistoryDao.class), (Qualifier) null, (Function0<? extends ParametersHolder>) null));
    }

    /**
     * Needs only Context and ShortCutDao; ShortCutDao is shared as a dependency with
     * ZenvaToViewModel.
     */
    public static final MideToViewModel createShortCutRepository(Scope scope, ParametersHolder it) {
        return new MideToViewModel((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), (Qualifier) null, (Function0<? extends ParametersHolder>) null), (ShortCutDao) scope.get(Reflection.getOrCreateKotlinClass(ShortCutDao.class), (Qualifier) null, (Function0<? extends ParametersHolder>) null));
    }

    public static final Module getModule() {
        return module;
    }
}
