/*
 * One class serves several buttons: the id fixed at construction picks the action, and target is
 * the object that action casts and works on. target is an untyped Object, so a target of the wrong
 * type for an id fails with ClassCastException only when clicked.
 */
package dialogs;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import java.util.Collections;

import paywall.PaywallNavigator;

/**
 * The app's "yes" click listeners that the shrinker merged under this name, picked by id with the
 * dialog they act on. Case 0 is the limit dialog's yes: premium lifts the limit, so it closes the
 * dialog and opens the paywall.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    private final int id;
    private final Object target;

    public ConfirmClickListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (id == 0) {
            DialogFragment dialog = (DialogFragment) target;
            // The activity is read before dismiss, while the fragment is still attached;
            // requireActivity throws otherwise.
            AppCompatActivity activity = (AppCompatActivity) dialog.requireActivity();
            dialog.dismiss();
            // An empty list and null are passed; PaywallNavigator decides what they select.
            PaywallNavigator.instance.launchPaywall(activity, Collections.emptyList(), null);
        }
    }
}
