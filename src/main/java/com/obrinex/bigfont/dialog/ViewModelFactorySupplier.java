package com.obrinex.bigfont.dialog;

import androidx.lifecycle.ViewModelProvider;

import l1.q_2;

import le.a_2;

import me.k_2;
import me.l_2;

/**
 * Supplies the activity's default factory so the view model is built the same way the activity
 * would build it.
 */
public final class ViewModelFactorySupplier extends l_2 implements a_2 {
    public final q_2 $this_activityViewModels;

    public ViewModelFactorySupplier(q_2 fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object b() {
        ViewModelProvider.Factory factory = this.$this_activityViewModels.R().n();
        k_2.e(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
