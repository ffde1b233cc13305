/*
 * Inflates dialog_cross_big_browser and keeps direct references to its No, Rate and Web buttons,
 * found once by id, so callers can attach click handlers without more lookups.
 */
package com.obrinex.bigfont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.obrinex.bigfont.R;

/**
 * View binding of dialog_cross_big_browser: its three buttons.
 */
public final class DialogCrossBigBrowserBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView btnNo;
    public final TextView btnRate;
    public final TextView btnWeb;

    private DialogCrossBigBrowserBinding(LinearLayout rootView, TextView btnNo, TextView btnRate, TextView btnWeb) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnRate = btnRate;
        this.btnWeb = btnWeb;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogCrossBigBrowserBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_cross_big_browser, null, false);
        // The layout's root must be a LinearLayout or the cast throws, and a button id missing
        // from the layout leaves its field null.
        return new DialogCrossBigBrowserBinding((LinearLayout) root, root.findViewById(R.id.btnNo),
                root.findViewById(R.id.btnRate), root.findViewById(R.id.btnWeb));
    }
}
