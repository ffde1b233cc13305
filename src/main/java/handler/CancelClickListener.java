/*
 * The id fixed at construction picks the action and only id 1 acts. target must then be a
 * DialogFragment, or the cast throws on click.
 */
package handler;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * The app's "no" click listeners that the shrinker merged under this name, picked by id with the
 * dialog they act on. Case 1 is the limit dialog's no: it closes the dialog.
 */
public final class CancelClickListener implements View.OnClickListener {
    private final int id;
    private final Object target;

    public CancelClickListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (id == 1) {
            ((DialogFragment) target).dismiss();
        }
    }
}
