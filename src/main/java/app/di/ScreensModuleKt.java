/*
 * Declares the Koin module for the paywall screens: two activity-owned scopes, one per paywalls
 * activity, each holding the same set of definitions. Each set is a LoadingDialog and a SaleDialog
 * kept once per scope, plus eight paywall fragment types built fresh on every request. The static
 * field builds the module once, at class initialization, by running defineScreensModule, which
 * pairs each type with its own create method. The dialog create methods resolve the
 * AppCompatActivity from the scope they run in, while the fragment create methods take nothing
 * from the scope. Because each key includes the scope qualifier, the two activities' definitions
 * never collide even though they name the same types.
 */
package app.di;


import app.dialog.sale.SaleDialog;
import androidx.appcompat.app.AppCompatActivity;
import paywall8.Paywall8Fragment;
import app.paywall5.Paywall5Fragment;
import paywall4.Paywall4Fragment;
import app.paywall.PaywallFragment;
import app.paywall7.Paywall7Fragment;
import app.paywall6.Paywall6Fragment;
import paywall3.Paywall3Fragment;
import screens.paywall2.Paywall2Fragment;

import com.obrinex.bigfont.screens.paywalls.PaywallsActivity;
import com.obrinex.bigfont.screens.paywalls.PaywallsPopupActivity;

import dialog.LoadingDialog;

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
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleDSLKt;
import org.koin.dsl.ScopeDSL;

public final class ScreensModuleKt {
   /**
    * module() runs defineScreensModule right away and returns the filled Module. False leaves
    * createdAtStart off, so even the Scoped dialogs are built only when first requested.
    */
   public static final Module screensModule = ModuleDSLKt.module(false, ScreensModuleKt::defineScreensModule);

   /**
    * Returns the single Module built at class initialization; each call hands back that same
    * object.
    */
   public static final Module getScreensModule() {
      return screensModule;
   }

   /**
    * Fragment definitions ignore the scope and the parameters. The fragment is made with its
    * no-argument constructor, and because its definition is a Factory, every get yields a new
    * fragment instance.
    */
   public static final PaywallFragment createPaywallFragment(Scope $this$fragment, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$fragment, "$this$fragment");
      Intrinsics.checkNotNullParameter(it, "it");
      return new PaywallFragment();
   }

   /**
    * Registered only in the PaywallsActivity scope; the popup activity uses
    * createPopupPaywall2Fragment, so each activity's Paywall2Fragment construction can change on
    * its own.
    */
   public static final Paywall2Fragment createPaywall2Fragment(Scope $this$fragment, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$fragment, "$this$fragment");
      Intrinsics.checkNotNullParameter(it, "it");
      return new Paywall2Fragment();
   }

   /**
    * The ParametersHolder passed to get is not used here, so values supplied as get parameters
    * never reach this fragment's constructor.
    */
   public static final Paywall3Fragment createPaywall3Fragment(Scope $this$fragment, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$fragment, "$this$fragment");
      Intrinsics.checkNotNullParameter(it, "it");
      return new Paywall3Fragment();
   }

   /**
    * Paywall4Fragment sits in a package outside app, but registration works the same way: only its
    * KClass goes into the key.
    */
   public static final Paywall4Fragment createPaywall4Fragment(Scope $this$fragment, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$fragment, "$this$fragment");
      Intrinsics.checkNotNullParameter(it, "it");
      return new Paywall4Fragment();
   }

   public static final Paywall5Fragment createPaywall5Fragment(Scope $this$fragment, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$fragment, "$this$fragment");
      Intrinsics.checkNotNullParameter(it, "it");
      return new Paywall5Fragment();
   }

   /**
    * Like its siblings, this returns a new object each time, and Koin keeps no record of earlier
    * Paywall6Fragment instances.
    */
   public static final Paywall6Fragment createPaywall6Fragment(Scope $this$fragment, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$fragment, "$this$fragment");
      Intrinsics.checkNotNullParameter(it, "it");
      return new Paywall6Fragment();
   }

   public static final Paywall7Fragment createPaywall7Fragment(Scope $this$fragment, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$fragment, "$this$fragment");
      Intrinsics.checkNotNullParameter(it, "it");
      return new Paywall7Fragment();
   }

   /**
    * Last of the eight fragment factories for PaywallsActivity. Adding another paywall needs both
    * a create method and a matching block in defineScreensModule for each activity scope that
    * should offer it.
    */
   public static final Paywall8Fragment createPaywall8Fragment(Scope $this$fragment, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$fragment, "$this$fragment");
      Intrinsics.checkNotNullParameter(it, "it");
      return new Paywall8Fragment();
   }

   /**
    * Scoped dialog: the first get in a PaywallsActivity scope runs this and resolves the
    * AppCompatActivity from that scope. Later gets in the same scope return the cached dialog, so
    * the activity is captured once for the scope's lifetime.
    */
   public static final LoadingDialog createLoadingDialog(Scope $this$scoped, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
      Intrinsics.checkNotNullParameter(it, "it");
      return new LoadingDialog((AppCompatActivity)$this$scoped.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null));
   }

   /**
    * SaleDialog follows the same scoped rule, so every caller within one activity scope receives
    * the same dialog object.
    */
   public static final SaleDialog createSaleDialog(Scope $this$scoped, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
      Intrinsics.checkNotNullParameter(it, "it");
      return new SaleDialog((AppCompatActivity)$this$scoped.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null));
   }

   /**
    * Popup twin of createLoadingDialog. It runs inside a PaywallsPopupActivity scope, so the
    * AppCompatActivity it resolves comes from that scope, not from a PaywallsActivity scope.
    */
   public static final LoadingDialog createPopupLoadingDialog(Scope $this$scoped, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
      Intrinsics.checkNotNullParameter(it, "it");
      return new LoadingDialog((AppCompatActivity)$this$scoped.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null));
   }

   /**
    * Popup SaleDialog, cached once per PaywallsPopupActivity scope; if that scope cannot resolve
    * an AppCompatActivity, Koin's get throws instead of returning null.
    */
   public static final SaleDialog createPopupSaleDialog(Scope $this$scoped, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
      Intrinsics.checkNotNullParameter(it, "it");
      return new SaleDialog((AppCompatActivity)$this$scoped.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null));
   }

   /**
    * The popup fragment factories mirror the PaywallsActivity ones one for one: they build the
    * same classes but are indexed under the popup scope qualifier.
    */
   public static final PaywallFragment createPopupPaywallFragment(Scope $this$fragment, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$fragment, "$this$fragment");
      Intrinsics.checkNotNullParameter(it, "it");
      return new PaywallFragment();
   }

   public static final Paywall2Fragment createPopupPaywall2Fragment(Scope $this$fragment, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$fragment, "$this$fragment");
      Intrinsics.checkNotNullParameter(it, "it");
      return new Paywall2Fragment();
   }

   public static final Paywall3Fragment createPopupPaywall3Fragment(Scope $this$fragment, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$fragment, "$this$fragment");
      Intrinsics.checkNotNullParameter(it, "it");
      return new Paywall3Fragment();
   }

   /**
    * Kept separate from createPaywall4Fragment, even though the body is the same, because each
    * BeanDefinition holds its own definition function.
    */
   public static final Paywall4Fragment createPopupPaywall4Fragment(Scope $this$fragment, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$fragment, "$this$fragment");
      Intrinsics.checkNotNullParameter(it, "it");
      return new Paywall4Fragment();
   }

   public static final Paywall5Fragment createPopupPaywall5Fragment(Scope $this$fragment, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$fragment, "$this$fragment");
      Intrinsics.checkNotNullParameter(it, "it");
      return new Paywall5Fragment();
   }

   public static final Paywall6Fragment createPopupPaywall6Fragment(Scope $this$fragment, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$fragment, "$this$fragment");
      Intrinsics.checkNotNullParameter(it, "it");
      return new Paywall6Fragment();
   }

   public static final Paywall7Fragment createPopupPaywall7Fragment(Scope $this$fragment, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$fragment, "$this$fragment");
      Intrinsics.checkNotNullParameter(it, "it");
      return new Paywall7Fragment();
   }

   /**
    * The popup scope also ends with Paywall8Fragment, so both activities can request any of the
    * eight fragment types.
    */
   public static final Paywall8Fragment createPopupPaywall8Fragment(Scope $this$fragment, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$fragment, "$this$fragment");
      Intrinsics.checkNotNullParameter(it, "it");
      return new Paywall8Fragment();
   }

   /**
    * Builds the PaywallsActivity scope first and the PaywallsPopupActivity scope second. Each
    * block creates its ScopeDSL, indexes ten definitions (two Scoped dialogs and eight Factory
    * fragments) into the module, and only then adds the owner qualifier to the module's scope set.
    */
   public static final Unit defineScreensModule(Module $this$module) {
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      // definitions scoped to PaywallsActivity
      TypeQualifier paywallsQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(PaywallsActivity.class));
      ScopeDSL scope = new ScopeDSL(paywallsQualifier, $this$module);
      Function2<Scope, ParametersHolder, ?> definition = ScreensModuleKt::createLoadingDialog;
      Module module = scope.getModule();
      Qualifier scopeQualifier = scope.getScopeQualifier();
      // Kind.Scoped pairs with ScopedInstanceFactory below. The instance is stored in the live
      // scope and dropped when that scope closes, so a new activity scope gets a new
      // LoadingDialog.
      Kind kind = Kind.Scoped;
      List secondaryTypes = CollectionsKt.emptyList();
      BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(LoadingDialog.class), (Qualifier)null, definition, kind, secondaryTypes);
      InstanceFactory instanceFactory = new ScopedInstanceFactory(beanDefinition);
      // The key is type plus null qualifier plus scope qualifier. The discarded KoinDefinition is
      // only the DSL handle, so no secondary types are bound.
      module.indexPrimaryType(instanceFactory);
      new KoinDefinition(module, instanceFactory);
      definition = ScreensModuleKt::createSaleDialog;
      module = scope.getModule();
      scopeQualifier = scope.getScopeQualifier();
      kind = Kind.Scoped;
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(SaleDialog.class), (Qualifier)null, definition, kind, secondaryTypes);
      instanceFactory = new ScopedInstanceFactory(beanDefinition);
      module.indexPrimaryType(instanceFactory);
      new KoinDefinition(module, instanceFactory);
      // From here on, Kind switches to Factory and the instance factory switches to
      // FactoryInstanceFactory. The Kind stored in the BeanDefinition and the factory class are
      // set separately, so both must be changed to change an entry's lifetime.
      definition = ScreensModuleKt::createPaywallFragment;
      module = scope.getModule();
      scopeQualifier = scope.getScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(PaywallFragment.class), (Qualifier)null, definition, kind, secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      module.indexPrimaryType(instanceFactory);
      new KoinDefinition(module, instanceFactory);
      definition = ScreensModuleKt::createPaywall2Fragment;
      module = scope.getModule();
      scopeQualifier = scope.getScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(Paywall2Fragment.class), (Qualifier)null, definition, kind, secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      module.indexPrimaryType(instanceFactory);
      new KoinDefinition(module, instanceFactory);
      definition = ScreensModuleKt::createPaywall3Fragment;
      module = scope.getModule();
      scopeQualifier = scope.getScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(Paywall3Fragment.class), (Qualifier)null, definition, kind, secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      module.indexPrimaryType(instanceFactory);
      new KoinDefinition(module, instanceFactory);
      definition = ScreensModuleKt::createPaywall4Fragment;
      module = scope.getModule();
      scopeQualifier = scope.getScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(Paywall4Fragment.class), (Qualifier)null, definition, kind, secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      module.indexPrimaryType(instanceFactory);
      new KoinDefinition(module, instanceFactory);
      definition = ScreensModuleKt::createPaywall5Fragment;
      module = scope.getModule();
      scopeQualifier = scope.getScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(Paywall5Fragment.class), (Qualifier)null, definition, kind, secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      module.indexPrimaryType(instanceFactory);
      new KoinDefinition(module, instanceFactory);
      definition = ScreensModuleKt::createPaywall6Fragment;
      module = scope.getModule();
      scopeQualifier = scope.getScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(Paywall6Fragment.class), (Qualifier)null, definition, kind, secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      module.indexPrimaryType(instanceFactory);
      new KoinDefinition(module, instanceFactory);
      definition = ScreensModuleKt::createPaywall7Fragment;
      module = scope.getModule();
      scopeQualifier = scope.getScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(Paywall7Fragment.class), (Qualifier)null, definition, kind, secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      module.indexPrimaryType(instanceFactory);
      new KoinDefinition(module, instanceFactory);
      definition = ScreensModuleKt::createPaywall8Fragment;
      module = scope.getModule();
      scopeQualifier = scope.getScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(Paywall8Fragment.class), (Qualifier)null, definition, kind, secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      module.indexPrimaryType(instanceFactory);
      new KoinDefinition(module, instanceFactory);
      $this$module.getScopes().add(paywallsQualifier);
      // definitions scoped to PaywallsPopupActivity
      TypeQualifier popupQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(PaywallsPopupActivity.class));
      scope = new ScopeDSL(popupQualifier, $this$module);
      definition = ScreensModuleKt::createPopupLoadingDialog;
      module = scope.getModule();
      scopeQualifier = scope.getScopeQualifier();
      // The popup scope keeps its own LoadingDialog and SaleDialog instances; nothing is shared
      // with a PaywallsActivity scope, even while both activities are alive.
      kind = Kind.Scoped;
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(LoadingDialog.class), (Qualifier)null, definition, kind, secondaryTypes);
      instanceFactory = new ScopedInstanceFactory(beanDefinition);
      module.indexPrimaryType(instanceFactory);
      new KoinDefinition(module, instanceFactory);
      definition = ScreensModuleKt::createPopupSaleDialog;
      module = scope.getModule();
      scopeQualifier = scope.getScopeQualifier();
      kind = Kind.Scoped;
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(SaleDialog.class), (Qualifier)null, definition, kind, secondaryTypes);
      instanceFactory = new ScopedInstanceFactory(beanDefinition);
      module.indexPrimaryType(instanceFactory);
      new KoinDefinition(module, instanceFactory);
      // Popup fragments also use Factory, so every request for a paywall fragment in this scope
      // yields a new object.
      definition = ScreensModuleKt::createPopupPaywallFragment;
      module = scope.getModule();
      scopeQualifier = scope.getScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(PaywallFragment.class), (Qualifier)null, definition, kind, secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      module.indexPrimaryType(instanceFactory);
      new KoinDefinition(module, instanceFactory);
      definition = ScreensModuleKt::createPopupPaywall2Fragment;
      module = scope.getModule();
      scopeQualifier = scope.getScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(Paywall2Fragment.class), (Qualifier)null, definition, kind, secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      module.indexPrimaryType(instanceFactory);
      new KoinDefinition(module, instanceFactory);
      definition = ScreensModuleKt::createPopupPaywall3Fragment;
      module = scope.getModule();
      scopeQualifier = scope.getScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(Paywall3Fragment.class), (Qualifier)null, definition, kind, secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      module.indexPrimaryType(instanceFactory);
      new KoinDefinition(module, instanceFactory);
      definition = ScreensModuleKt::createPopupPaywall4Fragment;
      module = scope.getModule();
      scopeQualifier = scope.getScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(Paywall4Fragment.class), (Qualifier)null, definition, kind, secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      module.indexPrimaryType(instanceFactory);
      new KoinDefinition(module, instanceFactory);
      definition = ScreensModuleKt::createPopupPaywall5Fragment;
      module = scope.getModule();
      scopeQualifier = scope.getScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(Paywall5Fragment.class), (Qualifier)null, definition, kind, secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      module.indexPrimaryType(instanceFactory);
      new KoinDefinition(module, instanceFactory);
      definition = ScreensModuleKt::createPopupPaywall6Fragment;
      module = scope.getModule();
      scopeQualifier = scope.getScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(Paywall6Fragment.class), (Qualifier)null, definition, kind, secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      module.indexPrimaryType(instanceFactory);
      new KoinDefinition(module, instanceFactory);
      definition = ScreensModuleKt::createPopupPaywall7Fragment;
      module = scope.getModule();
      scopeQualifier = scope.getScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(Paywall7Fragment.class), (Qualifier)null, definition, kind, secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      module.indexPrimaryType(instanceFactory);
      new KoinDefinition(module, instanceFactory);
      definition = ScreensModuleKt::createPopupPaywall8Fragment;
      module = scope.getModule();
      scopeQualifier = scope.getScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(Paywall8Fragment.class), (Qualifier)null, definition, kind, secondaryTypes);
      instanceFactory = new FactoryInstanceFactory(beanDefinition);
      module.indexPrimaryType(instanceFactory);
      new KoinDefinition(module, instanceFactory);
      // The popup qualifier joins the module's scope set only after all ten popup entries are
      // indexed, matching the order used for PaywallsActivity.
      $this$module.getScopes().add(popupQualifier);
      // Unit is returned only because the lambda passed to module() is typed to return it; the
      // value carries no information.
      return Unit.INSTANCE;
   }
}
