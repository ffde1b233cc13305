/*
 * Base binding for a pair of image views, with a PlanViewModel that a subclass sets through
 * setHandler.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;
import app.customize.PlanViewModel;

public abstract class ItemVoteBinding extends ViewDataBinding {

    public final AppCompatImageView ivLeft;
    public final AppCompatImageView ivRight;

    public PlanViewModel mModel;

    public ItemVoteBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivLeft, AppCompatImageView ivRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
    }

    /**
     * The setter is named setHandler, but it takes a PlanViewModel and the field it relates to is
     * mModel.
     */
    public abstract void setHandler(PlanViewModel handler);

}
