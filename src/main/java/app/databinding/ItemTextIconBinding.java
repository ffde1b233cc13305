/*
 * Base binding that exposes a label, an image and a value view for a concrete subclass to fill. It
 * declares no variables and no inflate helper.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTextIconBinding extends ViewDataBinding {

    public final AppCompatTextView tvLabel;
    public final AppCompatImageView ivLogo;
    public final AppCompatTextView tvValue;

    /**
     * Stores each view as given and passes the rest to ViewDataBinding.
     */
    public ItemTextIconBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvLabel, AppCompatImageView ivLogo, AppCompatTextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabel = tvLabel;
        this.ivLogo = ivLogo;
        this.tvValue = tvValue;
    }
}
