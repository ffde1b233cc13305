package com.obrinex.bigfont;

import af.t_2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

import com.obrinex.bigfont.model.PaywallInfoModel;

import compat.IntentCompatHelper;
import compat.TransitionCompatHelper;

import config.RemoteConfigs;

import databinding.ActivityPaywallBinding;

import i.d_2;

import java.io.Serializable;

import l1.n0_2;

import me.l_2;

import paywall.BasePaywallFragment;
import paywall.PaywallDefaultFragment;
import paywall.PaywallUi2Fragment;
import paywall.PaywallUi3Fragment;
import paywall.PaywallUi4Fragment;
import paywall.PaywallUi5Fragment;

import provider.PaywallDataProvider;

import services.PaywallEngine;

import types.PaywallType;

import ve.d0_2;
import ve.r0_2;

import z0.j_2;

import zd.f_2;
import zd.k_2;
import zd.m_2;

/**
 * Paywall screen whose engine, data, type, info and content fragment are all built lazily on first
 * use, in dependency order: type, then info, then fragment.
 */
public final class PaywallActivity extends d_2 {
    public final k_2 engine;
    public final k_2 dataProvider;
    public final k_2 paywallType;
    public final k_2 paywallInfo;
    public final k_2 contentFragment;
    public ActivityPaywallBinding binding;

    /**
     * Runs the real back navigation and exit animation on the main dispatcher after the result has
     * been recorded.
     */
    @fe.e_2(c = "com.obrinex.bigfont.PaywallActivity$onBackPressed$1", f = "PaywallActivity.kt", l = {}, m = "invokeSuspend")
    public final class BackPressedCoroutine extends fe.h_2 implements le.p_2 {
        public BackPressedCoroutine(de.d_2<? super BackPressedCoroutine> continuation) {
            super(2, (de.d_2) continuation);
        }

        @Override
        public final de.d_2<m_2> a(Object obj, de.d_2<?> continuation) {
            return (de.d_2<m_2>) (de.d_2) new BackPressedCoroutine((de.d_2) continuation);
        }

        @Override
        public final Object h(Object obj, Object obj2) {
            return ((BackPressedCoroutine) (Object) a((d0_2) obj, (de.d_2) obj2)).u(m_2.a);
        }

        @Override
        public final Object u(Object obj) {
            ee.a_2 suspended = ee.a_2.COROUTINE_SUSPENDED;
            zd.i_2.b(obj);
            PaywallActivity paywallActivity = PaywallActivity.this;
            PaywallActivity.callSuperOnBackPressed(paywallActivity);
            // API 34 and later set the close transition through the newer API; older versions use
            // the pending-transition call.
            if (Build.VERSION.SDK_INT >= 34) {
                TransitionCompatHelper.overrideCloseTransition(paywallActivity);
            } else {
                paywallActivity.overridePendingTransition(0, R.anim.slide_out_right);
            }
            return m_2.a;
        }
    }

    /**
     * Only suppliers are stored here; nothing is resolved until first access, so the intent is
     * available by the time the type is read.
     */
    public PaywallActivity() {
        PaywallEngineHolder holder = PaywallEngineHolder.INSTANCE;
        engine = new k_2<>(holder);
        dataProvider = new k_2<>(new EngineProvider());
        paywallType = new k_2<>(new PaywallTypeProvider());
        paywallInfo = new k_2<>(new PaywallInfoProvider());
        contentFragment = new k_2<>(new ContentFragmentProvider());
    }

    public final class EngineProvider extends l_2 implements le.a_2 {
        public EngineProvider() {
            super(0);
        }

        @Override
        public final Object b() {
            return ((PaywallEngine) engine.getValue()).getDataProvider();
        }
    }

    public final class PaywallTypeProvider extends l_2 implements le.a_2 {
        public PaywallTypeProvider() {
            super(0);
        }

        // Falls back to TYPE_MAIN when the intent carries no paywall type
        @Override
        public final Object b() {
            PaywallType type = null;
            // API 33 and later use the type-checked extra lookup; older versions read the
            // serializable extra and keep it only if it is a PaywallType.
            if (Build.VERSION.SDK_INT >= 33) {
                Intent intent = getIntent();
                if (intent != null) {
                    type = (PaywallType) IntentCompatHelper.getTypeExtra(intent);
                }
            } else {
                Intent intent2 = getIntent();
                Serializable serializableExtra = intent2 != null ? intent2.getSerializableExtra("KEY_PUT_TYPE") : null;
                if (serializableExtra instanceof PaywallType) {
                    type = (PaywallType) serializableExtra;
                }
            }
            return type == null ? PaywallType.TYPE_MAIN : type;
        }
    }

    public final class PaywallInfoProvider extends l_2 implements le.a_2 {
        public PaywallInfoProvider() {
            super(0);
        }

        @Override
        public final Object b() {
            // Depends on the PaywallType ordinal order: 0 primary, 1 main string config, 2
            // secondary. Reordering the enum changes which config is used.
            int ordinal = ((PaywallType) paywallType.getValue()).ordinal();
            if (ordinal == 0) {
                return RemoteConfigs.getPrimaryPaywallInfo();
            }
            if (ordinal == 1) {
                String defaultPaywallMainString = RemoteConfigs.getRemoteConfig().d("pr_paywall_info_main_3_0_37");
                return (PaywallInfoModel) new od.h_2().b(PaywallInfoModel.class, defaultPaywallMainString);
            }
            if (ordinal == 2) {
                return RemoteConfigs.getSecondaryPaywallInfo();
            }
            // An ordinal outside 0 to 2 throws instead of silently picking a config.
            throw new f_2();
        }
    }

    public final class ContentFragmentProvider extends l_2 implements le.a_2 {
        public ContentFragmentProvider() {
            super(0);
        }

        @Override
        public final Object b() {
            // UI types 2 to 5 pick their own fragment; any other value, including 0 or 1, falls
            // back to the default fragment.
            int uiType = ((PaywallInfoModel) paywallInfo.getValue()).getUiType();
            if (uiType == 2) {
                return new PaywallUi2Fragment();
            }
            if (uiType == 3) {
                return new PaywallUi3Fragment();
            }
            if (uiType == 4) {
                return new PaywallUi4Fragment();
            }
            if (uiType != 5) {
                return new PaywallDefaultFragment();
            }
            return new PaywallUi5Fragment();
        }
    }

    /**
     * Static bridge so the coroutine can reach the private super call.
     */
    public static final void callSuperOnBackPressed(PaywallActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void onBackPressed() {
        boolean paywallFlag = MyApplication.paywallFlag;
        BasePaywallFragment fragment = (BasePaywallFragment) contentFragment.getValue();
        // The result is saved before the activity finishes, so it is readable after the screen
        // closes.
        MyApplication.lastPaywallResult = fragment.paywallResult;
        cf.c_2 defaultDispatcher = r0_2.a;
        e1.b_2.f(fb.d_2.h(this), t_2.a, null, new BackPressedCoroutine(null), 2);
    }

    @Override
    public final void onCreate(Bundle s) {
        // Runs before super.onCreate and before the content is set.
        c4.d_2.b(this);
        View decorView = getWindow().getDecorView();
        // 8192 is the light status bar flag, ORed so that existing visibility flags are kept.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
        super.onCreate(s);
        LayoutInflater layoutInflater = getLayoutInflater();
        int inflateFlags = ActivityPaywallBinding.INFLATE_FLAGS;
        DataBinderMapperImpl dataBinderMapperImpl = z0.e_2.a;
        ActivityPaywallBinding view = (ActivityPaywallBinding) j_2.i(layoutInflater, R.layout.activity_paywall, null, false, null);
        this.binding = view;
        setContentView(view.e);
        n0_2 supportFragmentManager = C();
        l1.a_2 aVar = new l1.a_2(supportFragmentManager);
        // Reordering is allowed for this transaction.
        aVar.r = true;
        // The same lazy fragment instance is used here and later by onBackPressed when it reads
        // the result.
        aVar.f(R.id.fragmentContainer, (BasePaywallFragment) this.contentFragment.getValue(), null, 1);
        aVar.d(false);
        ActivityPaywallBinding paywallBinding = this.binding;
        if (paywallBinding != null) {
            paywallBinding.setDataProvider((PaywallDataProvider) this.dataProvider.getValue());
        } else {
            me.k_2.l("binding");
            throw null;
        }
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
