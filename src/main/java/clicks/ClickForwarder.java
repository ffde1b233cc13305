/*
 * Chooses its click action by id. Id 1 takes the target as a DialogFragment, dismisses it, and
 * launches the paywall from the dialog's activity. The launch passes an empty list and null as its
 * other arguments.
 */
package clicks;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import java.util.Collections;

import paywall.PaywallNavigator;

/**
 * The app's click listeners that the shrinker merged under this name, picked by id with the
 * dialog they act on. Case 1 is the premium-font dialog's "unlock premium" button: it closes the
 * dialog and opens the paywall.
 */
public final class ClickForwarder implements View.OnClickListener {
    private final int id;
    private final Object target;

    public ClickForwarder(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (id == 1) {
            DialogFragment dialog = (DialogFragment) target;
            // The activity is read before the dismiss, so the paywall starts from the activity
            // that hosted the dialog.
            AppCompatActivity activity = (AppCompatActivity) dialog.requireActivity();
            dialog.dismiss();
            PaywallNavigator.instance.launchPaywall(activity, Collections.emptyList(), null);
        }
    }
}
