/*
 * The id fixed at construction picks the action. For any id other than 2, a click does nothing.
 */
package dispatch;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * The app's click listeners that the shrinker merged under this name, picked by id with the
 * dialog they act on. Case 2 is the default-browser dialog's secondary button: it closes the
 * dialog.
 */
public final class ClickDispatcher implements View.OnClickListener {
    private final int id;
    private final Object target;

    public ClickDispatcher(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // For id 2 target must be a DialogFragment, or the cast throws on click.
        if (id == 2) {
            ((DialogFragment) target).dismiss();
        }
    }
}
