/*
 * Declares the Koin module that supplies screen helpers (adapters, dialogs and a history
 * repository), each bound to the scope of one fragment type. The static field builds the module
 * once, when the class initializes, by running defineCoreModule. That method pairs each type with
 * one of the create methods below as a Factory definition. When a definition is resolved, Koin
 * calls its create method with the requesting scope, so the dialog and adapter factories pull
 * their activity or Context out of that same scope. Every get returns a new object.
 */
package app.di;

import android.content.Context;

import app.mideto.screen.IconsFragment;
import app.dialog.sale.SaleDialog;
import androidx.appcompat.app.AppCompatActivity;
import app.history.HistoryFragment;
import article.ArticleFragment;
import app.ui.AppInfoAdapter;
import ui.HistoryRepository;
import app.ui.ShortcutAdapter;
import app.ui.base.BaseActivity;
import app.ui.zenvato.NewsSearchFragment;
import util.PreferenceUtils;

import dialog.DeleteConfirmDialog;
import dialog.SelectIconDialog;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleDSLKt;
import org.koin.dsl.ScopeDSL;

public final class CoreModuleKt {
   /**
    * Koin's module() runs the declaration function immediately and returns the filled Module, so
    * every definition exists as soon as this class is loaded. The false argument leaves
    * createdAtStart off, which changes nothing for Factory definitions because they are only built
    * on request.
    */
   public static final Module coreModule = ModuleDSLKt.module(false, CoreModuleKt::defineCoreModule);

   /**
    * Returns the one Module built at class initialization; it is not rebuilt per call.
    */
   public static final Module getCoreModule() {
      return coreModule;
   }

   /**
    * Builds four scopes in order: ArticleFragment (saved pages), HistoryFragment, IconsFragment and
    * NewsSearchFragment. Each scope's qualifier is added to the module's scope set only after that
    * scope's definitions are indexed. A definition requested from a scope of another type is not
    * found there.
    */
   public static final Unit defineCoreModule(Module $this$module) {
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      // The qualifier wraps the fragment's KClass, so it matches by type rather than by instance:
      // the scope of every ArticleFragment resolves the same definitions.
      TypeQualifier ownerQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(ArticleFragment.class));
      ScopeDSL scope = new ScopeDSL(ownerQualifier, $this$module);
      // Each definition receives the resolving Scope and whatever ParametersHolder was passed to
      // get; every create method in this class checks the holder for null and otherwise ignores
      // it.
      Function2<Scope, ParametersHolder, ?> definition = CoreModuleKt::createShortcutAdapter;
      Module module = scope.getModule();
      Qualifier scopeQualifier = scope.getScopeQualifier();
      // Kind.Factory together with FactoryInstanceFactory means a new ShortcutAdapter on each get,
      // with nothing cached in the scope.
      Kind kind = Kind.Factory;
      List secondaryTypes = CollectionsKt.emptyList();
      // The lookup key combines type, the null qualifier and the scope qualifier, so a second
      // unqualified ShortcutAdapter definition in this same scope would collide on that key.
      BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ShortcutAdapter.class), (Qualifier)null, definition, kind, secondaryTypes);
      InstanceFactory instanceFactory = new FactoryInstanceFactory(beanDefinition);
      // indexPrimaryType stores the factory under that key in the module. The KoinDefinition built
      // next is the DSL's chaining handle and is discarded, so no extra bindings are attached and
      // secondaryTypes stays empty.
      module.indexPrimaryType(instanceFactory);
      new KoinDefinition(module, instanceFactory);
      $this$module.getScopes().add(ownerQualifier);
      TypeQualifier historyQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(HistoryFragment.class));
      scope = new ScopeDSL(historyQualifier, $this$module);
      // Supplies a HistoryRepository; because it is a Factory, any state a repository holds is not
      // shared between separate requests.
      definition = CoreModuleKt::createMideToFragment;
      module = scope.getModule();
      scopeQualifier = scope.getScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(HistoryRepository.class), (Qualifier)null, definition, kind, secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      module.indexPrimaryType(instanceFactory);
      new KoinDefinition(module, instanceFactory);
      // DeleteConfirmDialog shares the HistoryFragment scope with HistoryRepository. Its factory
      // resolves a BaseActivity from that scope, so the scope must be able to supply one when the
      // dialog is requested.
      definition = CoreModuleKt::createDeleteConfirmDialog;
      module = scope.getModule();
      scopeQualifier = scope.getScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(DeleteConfirmDialog.class), (Qualifier)null, definition, kind, secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      module.indexPrimaryType(instanceFactory);
      new KoinDefinition(module, instanceFactory);
      $this$module.getScopes().add(historyQualifier);
      // SaleDialog is keyed under this scope and, separately, under NewsSearchFragment. The two
      // differ only in scope qualifier, so they never clash even though neither has a qualifier of
      // its own.
      TypeQualifier iconsQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(IconsFragment.class));
      scope = new ScopeDSL(iconsQualifier, $this$module);
      definition = CoreModuleKt::createSelectIconDialog;
      module = scope.getModule();
      scopeQualifier = scope.getScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(SelectIconDialog.class), (Qualifier)null, definition, kind, secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      module.indexPrimaryType(instanceFactory);
      new KoinDefinition(module, instanceFactory);
      // AppInfoAdapter reads a preference when it is created, so a changed icon size reaches only
      // adapters created after the change.
      definition = CoreModuleKt::createAppInfoAdapter;
      module = scope.getModule();
      scopeQualifier = scope.getScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(AppInfoAdapter.class), (Qualifier)null, definition, kind, secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      module.indexPrimaryType(instanceFactory);
      new KoinDefinition(module, instanceFactory);
      definition = CoreModuleKt::createIconsSaleDialog;
      module = scope.getModule();
      scopeQualifier = scope.getScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(SaleDialog.class), (Qualifier)null, definition, kind, secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      module.indexPrimaryType(instanceFactory);
      new KoinDefinition(module, instanceFactory);
      $this$module.getScopes().add(iconsQualifier);
      // NewsSearchFragment's scope holds a single definition, and its factory method is separate
      // from the IconsFragment one.
      TypeQualifier newsSearchQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(NewsSearchFragment.class));
      scope = new ScopeDSL(newsSearchQualifier, $this$module);
      definition = CoreModuleKt::createNewsSearchSaleDialog;
      module = scope.getModule();
      scopeQualifier = scope.getScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(SaleDialog.class), (Qualifier)null, definition, kind, secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      module.indexPrimaryType(instanceFactory);
      new KoinDefinition(module, instanceFactory);
      $this$module.getScopes().add(newsSearchQualifier);
      // Unit is returned only because the declaration lambda passed to module() is typed to return
      // it.
      return Unit.INSTANCE;
   }

   /**
    * The ShortcutAdapter takes nothing from the scope.
    */
   public static final ShortcutAdapter createShortcutAdapter(Scope $this$factory, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      return new ShortcutAdapter();
   }

   public static final HistoryRepository createMideToFragment(Scope $this$factory, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      return new HistoryRepository();
   }

   /**
    * Looks up BaseActivity in the requesting scope with no qualifier and no parameters. If nothing
    * in that scope's resolution path supplies one, Koin's get throws rather than returning null.
    * The cast only narrows the Object that get returns.
    */
   public static final DeleteConfirmDialog createDeleteConfirmDialog(Scope $this$factory, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      return new DeleteConfirmDialog((BaseActivity)$this$factory.get(Reflection.getOrCreateKotlinClass(BaseActivity.class), null, null));
   }

   /**
    * Resolves BaseActivity the same way as the delete dialog, but through the IconsFragment scope.
    */
   public static final SelectIconDialog createSelectIconDialog(Scope $this$factory, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      return new SelectIconDialog((BaseActivity)$this$factory.get(Reflection.getOrCreateKotlinClass(BaseActivity.class), null, null));
   }

   public static final AppInfoAdapter createAppInfoAdapter(Scope $this$factory, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // Context comes from the scope. 80 is passed as the default, and whatever getInt yields
      // becomes the adapter's first argument: for example, a result of 120 builds
      // AppInfoAdapter(120, 14.0F, null).
      Context context = (Context)$this$factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
      String key = "key_icon_size";
      int defValue = 80;
      int value = PreferenceUtils.getInt(context, key, defValue);
      // remaining constructor arguments use their defaults (mask 6)
      return new AppInfoAdapter(value, 14.0F, null);
   }

   /**
    * Requests AppCompatActivity rather than BaseActivity, so it resolves a different type from the
    * other IconsFragment dialog.
    */
   public static final SaleDialog createIconsSaleDialog(Scope $this$factory, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      return new SaleDialog((AppCompatActivity)$this$factory.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null));
   }

   /**
    * Same body as createIconsSaleDialog; because the methods are separate, either scope's
    * SaleDialog construction can be changed without touching the other.
    */
   public static final SaleDialog createNewsSearchSaleDialog(Scope $this$factory, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      return new SaleDialog((AppCompatActivity)$this$factory.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null));
   }
}
