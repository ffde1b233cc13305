/*
 * Base binding for a row of three image views, with a FaqViewModel variable that a concrete
 * subclass sets through setModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import faq.FaqViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ItemThreeIconsBinding extends ViewDataBinding {

    public final AppCompatImageView ivIcon;
    public final AppCompatImageView ivStar;
    public final AppCompatImageView ivChevron;

    /**
     * Mutable, unlike the views; only the subclass's setModel is declared to set it.
     */
    public FaqViewModel mModel;

    public ItemThreeIconsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivIcon, AppCompatImageView ivStar, AppCompatImageView ivChevron) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivStar = ivStar;
        this.ivChevron = ivChevron;
    }

    public abstract void setModel(FaqViewModel model);

}
