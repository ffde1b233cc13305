/*
 * Abstract binding that exposes a left and a right image view and holds a ClickHandler item, which
 * subclasses set through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.paywall2.ClickHandler;

public abstract class BaseSelectionBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Never assigned in this class; setItem is left to subclasses.
     */
    public ClickHandler mItem;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;

    public BaseSelectionBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2) {
        super(obj, view, i);
        this.leftIcon = appCompatImageView;
        this.rightIcon = appCompatImageView2;
    }

    public abstract void setItem(ClickHandler clickHandler);
}
