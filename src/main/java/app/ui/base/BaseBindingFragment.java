/*
 * Base fragment that builds its data binding lazily from a supplied inflater function and returns
 * the binding root as its view. onViewCreated runs setupView only while the fragment is attached
 * to an activity. onResume sends the first resume of the instance to onFirstResume and every later
 * one to onResumeAgain. A Koin fragment scope is created on the first getScope call and closed in
 * onDestroy, and a random session id is created on first read and kept for the instance.
 */
package app.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.appcompat.app.AppCompatActivity;

import app.newssearch.FinishUtils;

import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.koin.android.scope.AndroidScopeComponent;
import org.koin.androidx.scope.FragmentExtKt;
import org.koin.core.scope.Scope;

/**
 * Base class for fragments that use data binding.
 * Provides:
 *  - A Koin scope tied to the fragment (via {@link AndroidScopeComponent})
 *  - View setup hooks {@link #setupView}, {@link #onFirstResume}, {@link #onResumeAgain}
 *  - Utility methods for activity launching
 *
 * @param <B> data binding type for this fragment
 */
public abstract class BaseBindingFragment<B extends ViewDataBinding> extends Fragment
        implements AndroidScopeComponent {

    /**
     * viewReady turns true only in onViewCreated when attached, resumed follows onResume and
     * onPause, and hasResumedOnce is set once and not cleared in this class.
     */
    public boolean viewReady = false;
    public boolean resumed = false;
    public boolean hasResumedOnce = false;

    public final Function1<LayoutInflater, B> binderFactory;

    public final Lazy scope = FragmentExtKt.fragmentScope(this, true);

    private final Lazy binding;
    public final Lazy sessionId;

    public BaseBindingFragment(Function1<? super LayoutInflater, ? extends B> binder) {
        Intrinsics.checkNotNullParameter(binder, "binder");
        // The raw cast lets the field hold a binder declared with wildcards; calling it with a
        // LayoutInflater still yields a B.
        this.binderFactory = (Function1<LayoutInflater, B>) (Function1) binder;
        // The lambda runs on the first getBinder call, uses getLayoutInflater at that moment, and
        // makes the fragment itself the binding's lifecycle owner.
        this.binding = LazyKt.lazy(() -> {
            B build = binderFactory.invoke(getLayoutInflater());
            build.setLifecycleOwner(this);
            return build;
        });
        this.sessionId = LazyKt.lazy(() -> generateSessionId());
    }

    // region Scope support
    @Override
    public Scope getScope() {
        // Koin links the fragment's scope to its activity's only if that one exists already.
        if (!scope.isInitialized() && getActivity() instanceof AndroidScopeComponent) ((AndroidScopeComponent) getActivity()).getScope();
        return (Scope) scope.getValue();
    }

    @Override
    public void onCloseScope() {
        AndroidScopeComponent.DefaultImpls.onCloseScope(this);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The given inflater and container are not used; the first call here triggers the lazy
        // inflation, and the root is returned without being attached to the container.
        return getBinder().getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If no scope was ever requested, getScope creates one here just before it is closed.
        getScope().close();
    }

    @Override
    public void onDestroyView() {
        // Unbinds before the base class tears the view down.
        getBinder().unbind();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        setResumed(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // resumed is set after super.onResume, so the hooks below already see it as true.
        setResumed(true);
        if (!hasResumedOnce) {
            hasResumedOnce = true;
            onFirstResume();
        } else {
            onResumeAgain();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // When the fragment is detached, neither viewReady nor setupView is touched for this view.
        if (isFragmentReady()) {
            setViewReady(true);
            setupView();
        }
    }
    // endregion

    // region Lifecycle hooks
    public void onFirstResume() {}
    public void onResumeAgain() {}
    public abstract void setupView();
    // endregion

    // region Data binding support
    public final B getBinder() {
        return (B) binding.getValue();
    }

    /**
     * The name the screens read the binding under.
     */
    public final B getBinding() {
        return getBinder();
    }
    // endregion

    // region Helpers / Utilities
    public static final String generateSessionId() {
        // Each call yields a new random UUID string; sessionId caches only the first one.
        String id = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(id, "toString(...)");
        return id;
    }

    public final boolean isFragmentReady() {
        return getActivity() != null && isAdded();
    }
    // endregion

    // region View readiness management
    public void setResumed(boolean v) { resumed = v; }

    public void setViewReady(boolean v) { viewReady = v; }
    // endregion

    // region Extensions
    public final String getSessionId() {
        return (String) sessionId.getValue();
    }

    public final void startActivity(Class<?> clazz, boolean finish, @Nullable Function1<? super Intent, Unit> configure) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        FragmentActivity activityRef = getActivity();

        // single null/type/state check
        if (activityRef == null || !(activityRef instanceof AppCompatActivity) || !isAdded()) {
            // Any failed check returns without starting anything or invoking configure.
            return;
        }
        AppCompatActivity host = (AppCompatActivity) activityRef;

        Intent intent = new Intent(host, clazz);
        if (configure != null) {
            // configure runs before startActivity, so extras it adds reach the new activity.
            configure.invoke(intent);
        }
        host.startActivity(intent);

        // The flag and a callback that finishes the host go to FinishUtils, which decides whether
        // the callback runs.
        FinishUtils.finishIfNeeded(finish, () -> {
            host.finish();
            return Unit.INSTANCE;
        });
    }
    // endregion
}
