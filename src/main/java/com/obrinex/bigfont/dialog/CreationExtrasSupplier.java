package com.obrinex.bigfont.dialog;

import l1.q_2;

import le.a_2;

import me.l_2;

/**
 * Supplies the activity's creation extras for the shared view model.
 */
public final class CreationExtrasSupplier extends l_2 implements a_2 {
    public final q_2 $this_activityViewModels;

    public CreationExtrasSupplier(q_2 fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object b() {
        return this.$this_activityViewModels.R().o();
    }
}
