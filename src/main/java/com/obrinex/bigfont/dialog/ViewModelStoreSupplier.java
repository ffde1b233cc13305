package com.obrinex.bigfont.dialog;

import androidx.lifecycle.ViewModelStore;

import l1.q_2;

import le.a_2;

import me.k_2;
import me.l_2;

/**
 * Supplies the activity's view model store so view models outlive this fragment.
 */
public final class ViewModelStoreSupplier extends l_2 implements a_2 {
    public final q_2 $this_activityViewModels;

    public ViewModelStoreSupplier(q_2 fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object b() {
        // R throws if the fragment is not attached to an activity.
        ViewModelStore store = this.$this_activityViewModels.R().t();
        k_2.e(store, "requireActivity().viewModelStore");
        return store;
    }
}
