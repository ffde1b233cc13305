/*
 * Holds the act_timer views and the two visibility flags; inflate always builds an
 * ActTimerBindingImpl, which applies the flags to viewFirst and viewSecond.
 */
package com.obrinex.bigfont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.bigfont.R;

/**
 * Binding of the timed guide overlay (act_timer): two guide views shown by showFirst and
 * showSecond, and the action button.
 */
public abstract class ActTimerBinding extends ViewDataBinding {
    public final TextView btnAction;
    public final View viewFirst;
    public final View viewSecond;
    /**
     * Set these through setShowFirst and setShowSecond; assigning the fields directly marks
     * nothing dirty, so the views don't change.
     */
    public Boolean showFirst;
    public Boolean showSecond;

    protected ActTimerBinding(Object bindingComponent, View root, int localFieldCount, TextView btnAction,
            View viewFirst, View viewSecond) {
        super(bindingComponent, root, localFieldCount);
        this.btnAction = btnAction;
        this.viewFirst = viewFirst;
        this.viewSecond = viewSecond;
    }

    public abstract void setShowFirst(Boolean showFirst);

    public abstract void setShowSecond(Boolean showSecond);

    public static ActTimerBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent, so the root's own layout parameters aren't
        // applied until the caller attaches it.
        return new ActTimerBindingImpl(DataBindingUtil.getDefaultComponent(),
                inflater.inflate(R.layout.act_timer, null, false));
    }
}
