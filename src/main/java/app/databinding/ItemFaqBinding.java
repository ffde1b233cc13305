/*
 * Gives typed access to the views of the item_faq layout: a row container, an ExpandableLayout, an
 * icon and a text view. inflate() takes a parent and an attach flag, so it can build rows inside a
 * list's parent view. A concrete subclass fills the final fields through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.obrinex.bigfont.customview.ExpandableLayout;

import app.res.LayoutIds;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFaqBinding extends ViewDataBinding {

    public final LinearLayoutCompat layoutRoot;
    public final ExpandableLayout expandLayout;
    public final AppCompatImageView ivIcon;
    public final AppCompatTextView tvText;

    public ItemFaqBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat layoutRoot, ExpandableLayout expandLayout, AppCompatImageView ivIcon, AppCompatTextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.expandLayout = expandLayout;
        this.ivIcon = ivIcon;
        this.tvText = tvText;
    }

    /**
     * Delegates with DataBindingUtil's default component; the parent and attach flag are passed
     * through unchanged.
     */
    public static ItemFaqBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFaqBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false the parent is used only to build layout params and the root is
        // not added to it, which is the usual way for list rows.
        return (ItemFaqBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_faq, root, attachToRoot, component);
    }

}
