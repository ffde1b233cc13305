/*
 * Supplies the host activity's ViewModelStore, which scopes a fragment's view model to the
 * activity so that fragments of that activity share one instance. requireActivity throws when the
 * fragment is detached, and a null store fails the explicit check.
 */
package com.obrinex.bigfont.dialog;

import androidx.lifecycle.ViewModelStore;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public ViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = this.$this_activityViewModels.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
        return store;
    }
}
