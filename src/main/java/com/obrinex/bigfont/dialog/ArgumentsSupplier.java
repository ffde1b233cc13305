package com.obrinex.bigfont.dialog;

import af.s_2;

import android.os.Bundle;

import l1.q_2;

import le.a_2;

import me.l_2;

/**
 * Supplies the fragment's argument bundle for navigation arguments.
 */
public final class ArgumentsSupplier extends l_2 implements a_2 {
    public final q_2 $this_navArgs;

    public ArgumentsSupplier(q_2 fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    public final Object b() {
        q_2 fragment = this.$this_navArgs;
        Bundle bundle = fragment.B;
        // A null bundle means the fragment was created without arguments, which is treated as a
        // state error, not an empty bundle.
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException(s_2.f("Fragment ", fragment, " has null arguments"));
    }
}
