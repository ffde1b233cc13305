/*
 * Gives screens a shared base on top of BaseActivity that carries eight lazily created
 * dependencies, each one looked up by class in the Koin scope that getKoinScope returns for this
 * component. The constructor only builds the Lazy holders, so nothing is resolved until a getter
 * or a field's getValue is first called. From then on, the same instance is returned for the life
 * of this object. Subclasses pass a binder that inflates their data-binding layout, and the
 * constructor hands it straight to BaseActivity.
 */
package paywall2;

import android.content.ComponentCallbacks;
import android.view.LayoutInflater;

import app.paywall.PaywallFragment;
import app.paywall5.Paywall5Fragment;
import app.paywall6.Paywall6Fragment;
import app.ui.base.BaseActivity;
import paywall3.Paywall3Fragment;
import paywall4.Paywall4Fragment;
import app.paywall7.Paywall7Fragment;
import paywall8.Paywall8Fragment;
import screens.paywall2.Paywall2Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.ViewDataBinding;

import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * B is the data-binding type that the subclass's binder produces; it passes through to
 * BaseActivity unchanged.
 */
public abstract class BasePaywallFragment2<B extends ViewDataBinding> extends BaseActivity<B> {
    /**
     * Each field holds a SYNCHRONIZED Lazy, so its scope lookup runs at most once per instance
     * even when two threads read the same field at once, and every later read returns the cached
     * object.
     */
    public final Lazy service1;
    public final Lazy service2;
    public final Lazy service3;
    public final Lazy service4;
    public final Lazy service5;
    public final Lazy service6;
    public final Lazy service7;
    public final Lazy service8;

    /**
     * binder must not be null; the check that throws on null runs right after super(binder) has
     * already received it.
     */
    public BasePaywallFragment2(Function1<? super LayoutInflater, ? extends B> binder) {
        super(binder);
        Intrinsics.checkNotNullParameter(binder, "binder");
        // One mode value is shared by all eight Lazy instances built below.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // Each dependency is resolved lazily from this component's scope on first access
        this.service1 = LazyKt.lazy(mode, new Function0() {
            @Override
            public final Object invoke() {
                // Assigning this to ComponentCallbacks gives getKoinScope the receiver it takes;
                // the lookup then uses whatever scope is tied to this component.
                ComponentCallbacks $this$inject = BasePaywallFragment2.this;
                // With a null qualifier and null parameters, the definition is picked by class
                // alone and built without extra arguments.
                Qualifier qualifier = null;
                Function0 parameters = null;
                // Runs only on the first read of service1. If the class has no definition in the
                // scope, the failure shows up at that first read, not in the constructor.
                return AndroidKoinScopeExtKt.getKoinScope($this$inject).get(Reflection.getOrCreateKotlinClass(PaywallFragment.class), qualifier, parameters);
            }
        });
        this.service2 = LazyKt.lazy(mode, new Function0() {
            @Override
            public final Object invoke() {
                ComponentCallbacks $this$inject = BasePaywallFragment2.this;
                Qualifier qualifier = null;
                Function0 parameters = null;
                return AndroidKoinScopeExtKt.getKoinScope($this$inject).get(Reflection.getOrCreateKotlinClass(Paywall2Fragment.class), qualifier, parameters);
            }
        });
        this.service3 = LazyKt.lazy(mode, new Function0() {
            @Override
            public final Object invoke() {
                ComponentCallbacks $this$inject = BasePaywallFragment2.this;
                Qualifier qualifier = null;
                Function0 parameters = null;
                return AndroidKoinScopeExtKt.getKoinScope($this$inject).get(Reflection.getOrCreateKotlinClass(Paywall3Fragment.class), qualifier, parameters);
            }
        });
        this.service4 = LazyKt.lazy(mode, new Function0() {
            @Override
            public final Object invoke() {
                ComponentCallbacks $this$inject = BasePaywallFragment2.this;
                Qualifier qualifier = null;
                Function0 parameters = null;
                return AndroidKoinScopeExtKt.getKoinScope($this$inject).get(Reflection.getOrCreateKotlinClass(Paywall4Fragment.class), qualifier, parameters);
            }
        });
        this.service5 = LazyKt.lazy(mode, new Function0() {
            @Override
            public final Object invoke() {
                ComponentCallbacks $this$inject = BasePaywallFragment2.this;
                Qualifier qualifier = null;
                Function0 parameters = null;
                return AndroidKoinScopeExtKt.getKoinScope($this$inject).get(Reflection.getOrCreateKotlinClass(Paywall5Fragment.class), qualifier, parameters);
            }
        });
        this.service6 = LazyKt.lazy(mode, new Function0() {
            @Override
            public final Object invoke() {
                ComponentCallbacks $this$inject = BasePaywallFragment2.this;
                Qualifier qualifier = null;
                Function0 parameters = null;
                return AndroidKoinScopeExtKt.getKoinScope($this$inject).get(Reflection.getOrCreateKotlinClass(Paywall6Fragment.class), qualifier, parameters);
            }
        });
        this.service7 = LazyKt.lazy(mode, new Function0() {
            @Override
            public final Object invoke() {
                ComponentCallbacks $this$inject = BasePaywallFragment2.this;
                Qualifier qualifier = null;
                Function0 parameters = null;
                return AndroidKoinScopeExtKt.getKoinScope($this$inject).get(Reflection.getOrCreateKotlinClass(Paywall7Fragment.class), qualifier, parameters);
            }
        });
        // service8 is resolved the same way as the others, keyed on Paywall8Fragment.
        this.service8 = LazyKt.lazy(mode, new Function0() {
            @Override
            public final Object invoke() {
                ComponentCallbacks $this$inject = BasePaywallFragment2.this;
                Qualifier qualifier = null;
                Function0 parameters = null;
                return AndroidKoinScopeExtKt.getKoinScope($this$inject).get(Reflection.getOrCreateKotlinClass(Paywall8Fragment.class), qualifier, parameters);
            }
        });
    }

    /**
     * getValue triggers the lookup on its first call; the cast then checks at runtime that the
     * resolved object really is a PaywallFragment.
     */
    public final PaywallFragment getService1() {
        return (PaywallFragment) this.service1.getValue();
    }

    public final Paywall2Fragment getService2() {
        return (Paywall2Fragment) this.service2.getValue();
    }

    public final Paywall3Fragment getService3() {
        return (Paywall3Fragment) this.service3.getValue();
    }

    public final Paywall4Fragment getService4() {
        return (Paywall4Fragment) this.service4.getValue();
    }

    public final Paywall5Fragment getService5() {
        return (Paywall5Fragment) this.service5.getValue();
    }

    public final Paywall6Fragment getService6() {
        return (Paywall6Fragment) this.service6.getValue();
    }

    /**
     * Like the getters above, every call after the first returns the same cached instance without
     * touching the scope again.
     */
    public final Paywall7Fragment getService7() {
        return (Paywall7Fragment) this.service7.getValue();
    }
}
