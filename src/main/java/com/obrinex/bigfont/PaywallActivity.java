/*
 * Shows a paywall screen whose content is chosen lazily through a chain of Lazy fields.
 * contentFragment needs paywallInfo, which needs paywallType from the launching intent, and
 * dataProvider needs the engine from PaywallEngineHolder. onCreate adds the chosen fragment to the
 * container and binds the data provider, which resolves that chain. On back press the fragment's
 * paywallResult is copied into MyApplication.lastPaywallResult. A main-thread coroutine then
 * performs the real back navigation and the close animation.
 */
package com.obrinex.bigfont;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.gson.Gson;

import com.obrinex.bigfont.model.PaywallInfoModel;

import compat.IntentCompatHelper;
import compat.TransitionCompatHelper;

import config.RemoteConfigs;

import databinding.ActivityPaywallBinding;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import paywall.BasePaywallFragment;
import paywall.PaywallDefaultFragment;
import paywall.PaywallUi2Fragment;
import paywall.PaywallUi3Fragment;
import paywall.PaywallUi4Fragment;
import paywall.PaywallUi5Fragment;

import provider.PaywallDataProvider;

import services.PaywallEngine;

import types.PaywallType;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PaywallActivity extends AppCompatActivity {
    /**
     * Resolved through PaywallEngineHolder.INSTANCE on first access; dataProvider reads it, so the
     * engine is created no later than the first data-provider read.
     */
    public final Lazy engine;
    public final Lazy dataProvider;
    public final Lazy paywallType;
    public final Lazy paywallInfo;
    public final Lazy contentFragment;
    public ActivityPaywallBinding binding;

    /**
     * Coroutine body for the deferred back navigation; it has no suspension points, so one
     * invokeSuspend call does all of the work.
     */
    @DebugMetadata(c = "com.obrinex.bigfont.PaywallActivity$onBackPressed$1", f = "PaywallActivity.kt", l = {}, m = "invokeSuspend")
    public final class BackPressedCoroutine extends SuspendLambda implements Function2 {
        public BackPressedCoroutine(Continuation<? super BackPressedCoroutine> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new BackPressedCoroutine((Continuation) continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((BackPressedCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failure result instead of running the
            // body.
            ResultKt.throwOnFailure(obj);
            PaywallActivity paywallActivity = PaywallActivity.this;
            // An inner class cannot call the activity's superclass method directly, so this goes
            // through the static helper and the private wrapper.
            PaywallActivity.callSuperOnBackPressed(paywallActivity);
            // On API 34 and later the close transition goes through TransitionCompatHelper; older
            // versions use overridePendingTransition with no enter animation and slide_out_right
            // as the exit animation.
            if (Build.VERSION.SDK_INT >= 34) {
                TransitionCompatHelper.overrideCloseTransition(paywallActivity);
            } else {
                paywallActivity.overridePendingTransition(0, R.anim.slide_out_right);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Only Lazy wrappers are built here, so nothing reads the intent or remote config before the
     * activity is attached and onCreate asks for the fragment.
     */
    public PaywallActivity() {
        PaywallEngineHolder holder = PaywallEngineHolder.INSTANCE;
        engine = LazyKt.lazy(holder);
        dataProvider = LazyKt.lazy(new EngineProvider());
        paywallType = LazyKt.lazy(new PaywallTypeProvider());
        paywallInfo = LazyKt.lazy(new PaywallInfoProvider());
        contentFragment = LazyKt.lazy(new ContentFragmentProvider());
    }

    public final class EngineProvider extends Lambda implements Function0 {
        public EngineProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Reading this forces the engine Lazy first and then takes that engine's data
            // provider.
            return ((PaywallEngine) engine.getValue()).getDataProvider();
        }
    }

    public final class PaywallTypeProvider extends Lambda implements Function0 {
        public PaywallTypeProvider() {
            super(0);
        }

        // Falls back to TYPE_MAIN when the intent carries no paywall type
        @Override
        public final Object invoke() {
            PaywallType type = null;
            // API 33 and later read the extra through IntentCompatHelper; older versions read
            // "KEY_PUT_TYPE" and keep it only if it is a PaywallType, so an extra of another type
            // also ends in the fallback.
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

    public final class PaywallInfoProvider extends Lambda implements Function0 {
        public PaywallInfoProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Picks the info source by enum ordinal: 0 gives the primary remote info, 1 parses the
            // JSON string under "pr_paywall_info_main_3_0_37" with Gson, and 2 gives the secondary
            // info. Any other ordinal throws NoWhenBranchMatchedException.
            int ordinal = ((PaywallType) paywallType.getValue()).ordinal();
            if (ordinal == 0) {
                return RemoteConfigs.getPrimaryPaywallInfo();
            }
            if (ordinal == 1) {
                String defaultPaywallMainString = RemoteConfigs.getRemoteConfig().getString("pr_paywall_info_main_3_0_37");
                return (PaywallInfoModel) new Gson().fromJson(defaultPaywallMainString, PaywallInfoModel.class);
            }
            if (ordinal == 2) {
                return RemoteConfigs.getSecondaryPaywallInfo();
            }
            throw new NoWhenBranchMatchedException();
        }
    }

    public final class ContentFragmentProvider extends Lambda implements Function0 {
        public ContentFragmentProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // uiType values 2, 3, 4 and 5 each map to their own fragment, and every other value,
            // for example 0 or 7, falls to PaywallDefaultFragment. The Lazy wrapper means the same
            // fragment instance is returned on every later access.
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
     * Static bridge so BackPressedCoroutine can reach super.onBackPressed through the private
     * wrapper.
     */
    public static final void callSuperOnBackPressed(PaywallActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void onBackPressed() {
        boolean paywallFlag = MyApplication.paywallFlag;
        BasePaywallFragment fragment = (BasePaywallFragment) contentFragment.getValue();
        // The result is stored before the close is launched, so it is already in place when the
        // activity goes away.
        MyApplication.lastPaywallResult = fragment.paywallResult;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Back navigation is deferred to the main dispatcher in the lifecycle scope; if that scope
        // is cancelled first, for example by destruction, the navigation does not run.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new BackPressedCoroutine(null));
    }

    @Override
    public final void onCreate(Bundle s) {
        c4.d_2.b(this);
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
        super.onCreate(s);
        LayoutInflater layoutInflater = getLayoutInflater();
        int inflateFlags = ActivityPaywallBinding.INFLATE_FLAGS;
        // Inflated with no parent; the binding's root then becomes the whole content view.
        ActivityPaywallBinding view = (ActivityPaywallBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_paywall, null, false, null);
        this.binding = view;
        setContentView(view.getRoot());
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction aVar = supportFragmentManager.beginTransaction();
        // Reordering is allowed, and commit is asynchronous, so the fragment is attached on a
        // later main-thread pass rather than inside onCreate.
        aVar.setReorderingAllowed(true);
        // This is the first read of contentFragment, so it resolves paywallType from the intent
        // and paywallInfo from remote config here.
        aVar.add(R.id.fragmentContainer, (BasePaywallFragment) this.contentFragment.getValue());
        aVar.commit();
        ActivityPaywallBinding paywallBinding = this.binding;
        if (paywallBinding != null) {
            // Reading dataProvider here resolves the engine, and the binding then exposes the
            // provider to the layout's expressions.
            paywallBinding.setDataProvider((PaywallDataProvider) this.dataProvider.getValue());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Private wrapper that lets the static helper call the superclass back handling.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
