/*
 * Binds a two-icon layout to a ClickHandler item. mapBindings finds its three views by tag alone,
 * since both tables are null. The constructor passes the two icons up to BaseSelectionBinding,
 * keeps the container and marks the binding dirty. executeBindings attaches the two click
 * listeners on the full rebind, and each click calls the current item through
 * _internalCallbackOnClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickListener;
import app.paywall2.ClickHandler;

public class DialogButtonsBinding extends BaseSelectionBinding implements ClickListener.ClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout containerLayout;
    public final View.OnClickListener closeClickListener;
    public final View.OnClickListener actionClickListener;

    public long dirtyFlags = -1L;

    public DialogButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }

    public DialogButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1]);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Id 2 leads to item.onZoomIn() and id 1 leads to item.finishScreen(). executeBindings()
        // gives the id 2 listener to leftIcon and the id 1 listener to rightIcon.
        closeClickListener = new ClickListener(this, 2);
        actionClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setItem(ClickHandler item) {
        this.mItem = item;
        synchronized (this) {
            // This sets bit 1, but executeBindings() only acts on bit 2, so a new item causes no
            // view work. The click handlers read mItem when tapped, so they still use the new
            // item.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                ClickHandler item = this.mItem;
                // A tap before any item is set does nothing.
                if (item != null) {
                    item.finishScreen();
                }
                break;
            }
            case 2: {
                ClickHandler item = this.mItem;
                if (item != null) {
                    item.onZoomIn();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // listeners are attached only on the full rebind
        if ((dirtyFlags & 2L) != 0) {
            this.leftIcon.setOnClickListener(closeClickListener);
            this.rightIcon.setOnClickListener(actionClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit executeBindings() reacts to, so this is what attaches the
            // listeners.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
