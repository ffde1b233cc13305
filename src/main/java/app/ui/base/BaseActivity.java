/*
 * Generic activity base that lazily inflates a data binding, sets its root as the content view and
 * ties it to the activity's lifecycle. onCreate can also turn on edge-to-edge insets, which feed
 * three inset hooks, and then runs three init hooks in order. onResume tracks the first resume and
 * registers the activity with the app-open manager, so a ready ad comes back through onAdReady.
 * The remaining members are overridable flags and shared helpers for system bars, the loading
 * dialog, premium state and back handling.
 */
package app.ui.base;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.activity.OnBackPressedCallback;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.ViewDataBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

import org.koin.android.scope.AndroidScopeComponent;
import org.koin.androidx.scope.ComponentActivityExtKt;
import org.koin.core.scope.Scope;

import ads.appopen2.AppOpenListener;
import ads.appopen2.AppOpenManager;
import app.ext.AppContextKt;
import dialog.LoadingAdDialog;
import util.PreferenceUtils;

/**
 * Base of the app's data-binding activities: inflates the binding and sets it as content, owns the
 * activity's Koin scope (the scoped dialogs and the scope source that the modules resolve as
 * BaseActivity), applies the system-bar insets, and runs the screen's init hook after onCreate.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity
        implements AndroidScopeComponent, AppOpenListener {

    /**
     * Koin's activityScope builds this activity's scope lazily, on the first getScope call.
     */
    private final Lazy<Scope> scope = ComponentActivityExtKt.activityScope(this);
    private final Lazy<B> binding;
    private final Lazy<LoadingAdDialog> loadingDialog = LazyKt.lazy(() -> new LoadingAdDialog(this));
    private boolean resumedBefore;
    /** True from the first onResume after onCreate until the next resume. */
    private boolean firstResume;

    public BaseActivity(Function1<? super LayoutInflater, ? extends B> inflater) {
        // Lazy because getLayoutInflater needs the window, which does not exist yet while the
        // constructor runs. The lifecycle owner lets LiveData in the layout update the views.
        this.binding = LazyKt.lazy(() -> {
            B b = inflater.invoke(getLayoutInflater());
            b.setLifecycleOwner(this);
            return b;
        });
    }

    @Override
    public Scope getScope() {
        return scope.getValue();
    }

    @Override
    public void onCloseScope() {
        AndroidScopeComponent.DefaultImpls.onCloseScope(this);
    }

    public B getBinding() {
        return binding.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the binding inflates it unless a subclass already did. The root must be the
        // content view before the insets listener is attached to it.
        setContentView(getBinding().getRoot());
        if (isEdgeToEdge() || isInsetsEnabled()) {
            // From here on the layout draws under the system bars, so it depends on the insets
            // that the listener passes to the three hooks.
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            ViewCompat.setOnApplyWindowInsetsListener(getBinding().getRoot(), (v, insets) -> {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                applySystemBarsInsets(bars);
                onApplyInsets(bars);
                onSystemBarsInsets(bars);
                // The insets are returned unconsumed, so child views still receive them.
                return insets;
            });
        }
        // The init hooks run in this fixed order, after the content and the insets listener are
        // set. A recreated activity is a new instance, so it runs them again.
        initView();
        initViews();
        onScreenShown();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // For example, the first resume sees resumedBefore false, so firstResume becomes true;
        // coming back from another screen gives false.
        firstResume = !resumedBefore;
        resumedBefore = true;
        // The screen in front shows the app-open ad when the app comes back to it.
        AppContextKt.toBigApplication(this).appOpenManager.setListener(this);
    }

    @Override
    public void onAdReady(AppOpenManager adManager) {
        // Only the activity that registered most recently in onResume receives this call;
        // showAdIfAllowed decides whether the ad appears.
        adManager.showAdIfAllowed(this);
    }

    @Override
    public void onAdShowing() {
    }

    @Override
    public void onAdHidden() {
    }

    // The screen's init hook, under the names its subclasses use; each runs once after onCreate.
    public void initView() {
    }

    public void initViews() {
    }

    public void onScreenShown() {
    }

    public boolean isEdgeToEdge() {
        return false;
    }

    public boolean isInsetsEnabled() {
        return false;
    }

    public boolean isBannerEnabled() {
        return false;
    }

    // The system-bar insets callback, under the names its subclasses use.
    public void applySystemBarsInsets(Insets insets) {
    }

    public void onApplyInsets(Insets insets) {
    }

    public void onSystemBarsInsets(Insets insets) {
    }

    /**
     * The four getters from here down return the same first-resume flag, so overriding one leaves
     * the others unchanged.
     */
    public boolean isFirstResume() {
        return firstResume;
    }

    public boolean isScreenShown() {
        return firstResume;
    }

    public boolean shouldSkipRefreshOnResume() {
        return firstResume;
    }

    public boolean isBannerShown() {
        return firstResume;
    }

    /** Called by a subclass before super.onResume; nothing to do before the resume flag is set. */
    public void handleResume() {
    }

    /** Hides the status and navigation bars; a swipe shows them for a moment. */
    public void hideSystemBars() {
        WindowInsetsControllerCompat controller =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.hide(WindowInsetsCompat.Type.systemBars());
    }

    /**
     * applyImmersiveMode, setupWindow and handleWindowFocusChanged all hide the bars again on
     * every call.
     */
    public void applyImmersiveMode() {
        hideSystemBars();
    }

    public void setupWindow() {
        hideSystemBars();
    }

    public void handleWindowFocusChanged() {
        hideSystemBars();
    }

    public boolean isAlive() {
        // False once finish was called or the activity is destroyed. Check it before showing a
        // window from a callback that may arrive late.
        return !isFinishing() && !isDestroyed();
    }

    /** The full-screen dialog shown while an ad loads; one per activity. */
    public LoadingAdDialog getLoadingDialog() {
        return loadingDialog.getValue();
    }

    public LoadingAdDialog loadingDialog() {
        return getLoadingDialog();
    }

    public boolean isPremium() {
        // Read from preferences on every call, and false when the value was never written.
        return PreferenceUtils.getBoolean(this, "is_user_premium", false);
    }

    public boolean isTablet() {
        // smallestScreenWidthDp does not change with rotation, so the answer is the same in
        // portrait and landscape.
        return getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** What the back key does on this screen, in place of closing it. */
    public void setOnBackPressedAction(Function0<Unit> action) {
        // The callback is tied to this activity's lifecycle and is removed on destroy. Each call
        // adds another callback, and the most recently added enabled one handles back.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                action.invoke();
            }
        });
    }
}
