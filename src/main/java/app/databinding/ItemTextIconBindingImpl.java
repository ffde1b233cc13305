/*
 * Concrete binding for a layout with more than one root view, so it is built from a View[] rather
 * than a single root. mapBindings fills three slots from the views' binding tags, since there is
 * no id table. The parent receives roots[0] as its root, the three views have their tags cleared,
 * and invalidateAll() marks a rebind as pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTextIconBindingImpl extends ItemTextIconBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view is found by its binding tag and none by id.
        sViewsWithIds = null;
    }

    /**
     * All bits set at start, so the binding reports pending work until executeBindings() runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * Three slots, one per view; no slot is left for a separate root, since the roots are passed
     * directly.
     */
    public ItemTextIconBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    public ItemTextIconBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] becomes the parent's root view; slot 2 becomes tvLabel, slot 0 ivLogo and
        // slot 1 tvValue.
        super(bindingComponent, roots[0], 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[0]
            , (AppCompatTextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.tvLabel.setTag(null);
        this.ivLogo.setTag(null);
        this.tvValue.setTag(null);
        // Tags every root view with this binding, not only roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flags to 1 makes hasPendingBindings() report pending work until executeBindings() runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
