package paywall2;

import android.content.ComponentCallbacks;
import android.view.LayoutInflater;

import app.paywall.PaywallFragment;
import app.paywall5.Paywall5Fragment;
import app.paywall6.Paywall6Fragment;
import app.ui.base.BaseActivity;
import paywall3.Paywall3Fragment;
import paywall4.Paywall4Fragment;
import paywall7.Paywall7Fragment;
import paywall8.Paywall8Fragment;
import screens.paywall2.Paywall2Fragment;

import be.a_2;
import be.l_2;

import collections.util.a0_2;
import collections.util.m_2;

import g1.g_2;

/**
 * Base for screens that resolve eight fragment types from this component's dependency scope.
 */
public abstract class BasePaywallFragment2<B extends g_2> extends BaseActivity<B> {
    public final nd.e_2 service1;
    public final nd.e_2 service2;
    public final nd.e_2 service3;
    public final nd.e_2 service4;
    public final nd.e_2 service5;
    public final nd.e_2 service6;
    public final nd.e_2 service7;
    public final nd.e_2 service8;

    public BasePaywallFragment2(l_2<? super LayoutInflater, ? extends B> binder) {
        super(binder);
        m_2.f(binder, "binder");
        // SYNCHRONIZED means each lazy value is created once, even if it is first read from
        // several threads.
        nd.g_2 mode = nd.g_2.SYNCHRONIZED;
        // Each dependency is resolved lazily from this component's scope on first access
        this.service1 = nd.f_2.b(mode, new a_2() {
            @Override
            public final Object b() {
                ComponentCallbacks $this$inject = BasePaywallFragment2.this;
                hg.a_2 qualifier = null;
                a_2 parameters = null;
                // Resolves with no qualifier and no parameters, so only the default binding for
                // the class is returned.
                return qf.a_2.a($this$inject).e(a0_2.b(PaywallFragment.class), qualifier, parameters);
            }
        });
        this.service2 = nd.f_2.b(mode, new a_2() {
            @Override
            public final Object b() {
                ComponentCallbacks $this$inject = BasePaywallFragment2.this;
                hg.a_2 qualifier = null;
                a_2 parameters = null;
                return qf.a_2.a($this$inject).e(a0_2.b(Paywall2Fragment.class), qualifier, parameters);
            }
        });
        this.service3 = nd.f_2.b(mode, new a_2() {
            @Override
            public final Object b() {
                ComponentCallbacks $this$inject = BasePaywallFragment2.this;
                hg.a_2 qualifier = null;
                a_2 parameters = null;
                return qf.a_2.a($this$inject).e(a0_2.b(Paywall3Fragment.class), qualifier, parameters);
            }
        });
        this.service4 = nd.f_2.b(mode, new a_2() {
            @Override
            public final Object b() {
                ComponentCallbacks $this$inject = BasePaywallFragment2.this;
                hg.a_2 qualifier = null;
                a_2 parameters = null;
                return qf.a_2.a($this$inject).e(a0_2.b(Paywall4Fragment.class), qualifier, parameters);
            }
        });
        this.service5 = nd.f_2.b(mode, new a_2() {
            @Override
            public final Object b() {
                ComponentCallbacks $this$inject = BasePaywallFragment2.this;
                hg.a_2 qualifier = null;
                a_2 parameters = null;
                return qf.a_2.a($this$inject).e(a0_2.b(Paywall5Fragment.class), qualifier, parameters);
            }
        });
        this.service6 = nd.f_2.b(mode, new a_2() {
            @Override
            public final Object b() {
                ComponentCallbacks $this$inject = BasePaywallFragment2.this;
                hg.a_2 qualifier = null;
                a_2 parameters = null;
                return qf.a_2.a($this$inject).e(a0_2.b(Paywall6Fragment.class), qualifier, parameters);
            }
        });
        this.service7 = nd.f_2.b(mode, new a_2() {
            @Override
            public final Object b() {
                ComponentCallbacks $this$inject = BasePaywallFragment2.this;
                hg.a_2 qualifier = null;
                a_2 parameters = null;
                return qf.a_2.a($this$inject).e(a0_2.b(Paywall7Fragment.class), qualifier, parameters);
            }
        });
        this.service8 = nd.f_2.b(mode, new a_2() {
            @Override
            public final Object b() {
                ComponentCallbacks $this$inject = BasePaywallFragment2.this;
                hg.a_2 qualifier = null;
                a_2 parameters = null;
                return qf.a_2.a($this$inject).e(a0_2.b(Paywall8Fragment.class), qualifier, parameters);
            }
        });
    }

    /**
     * Each getter resolves on first call; if the type is not bound in the scope, the call fails at
     * that point, not at construction.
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
     * service8 has no getter here, so it is never resolved by this class.
     */
    public final Paywall7Fragment getService7() {
        return (Paywall7Fragment) this.service7.getValue();
    }
}
