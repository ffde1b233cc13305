/*
 * Bundles the default-browser dialog's inflated views: btnSetDefault, btnSecondary and the
 * ConstraintLayout root. getRoot returns that root as a plain View. All three fields are final and
 * set once in the constructor.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of dialog_request_browser_default: its two buttons.
 */
public final class DialogRequestBrowserDefaultBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView btnSecondary;
    public final TextView btnSetDefault;

    public DialogRequestBrowserDefaultBinding(ConstraintLayout rootView, TextView btnSecondary, TextView btnSetDefault) {
        this.rootView = rootView;
        this.btnSecondary = btnSecondary;
        this.btnSetDefault = btnSetDefault;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
