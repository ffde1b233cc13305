/*
 * Chooses its click action by id. Only id 0 acts: it finishes the Activity given as the target.
 */
package callbacks;

import android.app.Activity;
import android.view.View;

/**
 * Click handlers that the shrinker merged into one class, told apart by their id: 0 closes the
 * activity it was made for.
 */
public final class ClickActions implements View.OnClickListener {
    private final int id;
    private final Object target;

    public ClickActions(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Any other id ignores the click; for id 0, a target that is not an Activity makes the
        // cast throw.
        if (id == 0) {
            ((Activity) target).finish();
        }
    }
}
