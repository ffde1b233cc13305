/*
 * Gives typed access to the views of the item_history_zenvato row layout: three image views and
 * two text views. inflate() takes a parent and an attach flag and passes them, with the layout id,
 * to ViewDataBinding.inflateInternal. A concrete subclass fills the final fields through the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.res.LayoutIds;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHistoryZenvatoBinding extends ViewDataBinding {

    public final AppCompatImageView checkbox;
    public final AppCompatImageView ivIcon;
    public final AppCompatImageView savePages;
    public final AppCompatTextView tvDes;
    public final AppCompatTextView tvTitle;

    /**
     * Stores each view as given; the binding component, root and local field count go straight to
     * ViewDataBinding.
     */
    public ItemHistoryZenvatoBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView checkbox, AppCompatImageView ivIcon, AppCompatImageView savePages, AppCompatTextView tvDes, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.ivIcon = ivIcon;
        this.savePages = savePages;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses DataBindingUtil's default component; with attachToRoot false the row is returned
     * unattached so a list can add it itself.
     */
    public static ItemHistoryZenvatoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHistoryZenvatoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast only holds if item_history_zenvato maps to this binding.
        return (ItemHistoryZenvatoBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_history_zenvato, root, attachToRoot, component);
    }

}
