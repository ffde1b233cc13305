/*
 * Concrete binding for one history row whose root is a ConstraintLayout. The constructor maps six
 * view slots, passes five image and text views to the parent, clears the root's binding tag and
 * calls invalidateAll(). Without variables or listeners, mDirtyFlags only marks whether a rebind
 * is pending and executeBindings() resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ViewIds;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a history row; no data is bound, so executeBindings() only clears the flags.
 */
public class ItemHistoryZenvatoBindingImpl extends ItemHistoryZenvatoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 come from view ids; slot 0 is the root, found by its binding tag.
        sViewsWithIds.put(ViewIds.ivIcon, 1);
        sViewsWithIds.put(ViewIds.tvTitle, 2);
        sViewsWithIds.put(ViewIds.tvDes, 3);
        sViewsWithIds.put(ViewIds.savePages, 4);
        sViewsWithIds.put(ViewIds.checkbox, 5);
    }

    /**
     * All bits set at start, so the row counts as pending until the first executeBindings().
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public ItemHistoryZenvatoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemHistoryZenvatoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes checkbox, slot 1 ivIcon, slot 4 savePages, slot 3 tvDes and slot 2
        // tvTitle.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Kept here because the parent class has no field for the root.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Non-zero flags make hasPendingBindings() report pending work until executeBindings() runs.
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
