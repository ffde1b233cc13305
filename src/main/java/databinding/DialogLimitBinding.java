/*
 * Bundles the limit dialog's inflated views. The public final fields are set once in the
 * constructor, so callers read the yes and no buttons and the loading frame directly. getRoot
 * hands back the RelativeLayout root as a plain View.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of dialog_limit: its yes and no buttons and its loading frame.
 */
public final class DialogLimitBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView btnNo;
    public final TextView btnYes;
    public final FrameLayout flLoading;

    public DialogLimitBinding(RelativeLayout rootView, TextView btnNo, TextView btnYes, FrameLayout flLoading) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.flLoading = flLoading;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
