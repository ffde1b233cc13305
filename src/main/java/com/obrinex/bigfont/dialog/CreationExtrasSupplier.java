/*
 * Supplies the host activity's default CreationExtras, so an activity-scoped view model is built
 * with the activity's extras. requireActivity throws if the fragment is not attached.
 */
package com.obrinex.bigfont.dialog;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public CreationExtrasSupplier(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
