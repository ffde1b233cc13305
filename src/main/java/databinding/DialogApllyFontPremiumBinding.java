/*
 * Holds the premium font dialog's inflated views so callers reach the title and both buttons
 * directly, without findViewById. getRoot returns the RelativeLayout root as a plain View, for a
 * content view or onCreateView.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of dialog_aplly_font_premium: its title and its two buttons.
 */
public final class DialogApllyFontPremiumBinding implements ViewBinding {
    /**
     * The root is private and is reached only through getRoot.
     */
    private final RelativeLayout rootView;
    public final TextView btnMoreFonts;
    public final TextView btnUnlockPremium;
    public final TextView tvTitle;

    public DialogApllyFontPremiumBinding(RelativeLayout rootView, TextView btnMoreFonts, TextView btnUnlockPremium, TextView tvTitle) {
        this.rootView = rootView;
        this.btnMoreFonts = btnMoreFonts;
        this.btnUnlockPremium = btnUnlockPremium;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
