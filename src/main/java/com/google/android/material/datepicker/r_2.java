/*
 * Chooses its click action by id; only id 1 acts, and it dismisses the target as a DialogFragment.
 * Every other id ignores the click.
 */
package com.google.android.material.datepicker;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * The app's click listeners that the shrinker merged under this name, picked by id with the
 * dialog they act on. Case 1 is the premium-font dialog's "more fonts" button: it closes the
 * dialog, which leaves the user on the font list to pick another font.
 */
public final class r_2 implements View.OnClickListener {
    private final int id;
    private final Object target;

    public r_2(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // For id 1 the target must be a DialogFragment, or the cast throws ClassCastException.
        if (id == 1) {
            ((DialogFragment) target).dismiss();
        }
    }
}
