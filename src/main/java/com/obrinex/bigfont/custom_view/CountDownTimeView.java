/*
 * Inflates a countdown layout into this FrameLayout and checks during construction that each of
 * its nine TextView children is present, throwing if any is missing. The layout is inflated with
 * attachToRoot false and then added explicitly, so the inflated root is the one child this
 * constructor adds. No references to the child views are kept after the check.
 */
package com.obrinex.bigfont.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.bigfont.R;

import androidx.viewbinding.ViewBindings;

public final class CountDownTimeView extends FrameLayout {
    public CountDownTimeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Passing this as the parent with attachToRoot false lets the root take layout params from
        // this FrameLayout, while the actual attachment happens on the next line.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_view_count_down, this, false);
        addView(inflate);
        // Every child view must exist; the id of the first missing one is reported.
        int missingId = 2131362646;
        // missingId is advanced before each lookup, so when a lookup returns null it already holds
        // the id that failed. For example, if the first two children exist but the third does not,
        // the exception names 2131362650.
        if (((TextView) ViewBindings.findChildViewById(inflate, 2131362646)) != null) {
            missingId = 2131362647;
            if (((TextView) ViewBindings.findChildViewById(inflate, 2131362647)) != null) {
                missingId = 2131362650;
                if (((TextView) ViewBindings.findChildViewById(inflate, 2131362650)) != null) {
                    missingId = 2131362651;
                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131362651)) != null) {
                        missingId = 2131362652;
                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131362652)) != null) {
                            missingId = 2131362653;
                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131362653)) != null) {
                                missingId = 2131362655;
                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131362655)) != null) {
                                    missingId = 2131362656;
                                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131362656)) != null) {
                                        missingId = 2131362657;
                                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131362657)) != null) {
                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                            // Reaching this point means all nine lookups
                                            // succeeded, and returning skips the throw below.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null. getResourceName turns the numeric
        // id held in missingId into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
