/*
 * Holds the single FrameLayout handle of the paywall activity layout. Its static inflate methods
 * pass LayoutIds.activity_paywalls to the data binding runtime with no parent and no attachment,
 * so the caller adds the returned root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

public abstract class PaywallsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    public PaywallsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

    public static PaywallsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaywallsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (PaywallsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_paywalls, null, false, bindingComponent);
    }
}
