/*
 * Supplies a fragment's arguments Bundle each time it is called, for NavArgsLazy to parse
 * navigation arguments from. It throws IllegalStateException naming the fragment when the
 * arguments are null, so a dialog opened without arguments fails on first access.
 */
package com.obrinex.bigfont.dialog;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsSupplier extends Lambda implements Function0 {
    public final Fragment $this_navArgs;

    public ArgumentsSupplier(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.$this_navArgs;
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }
}
