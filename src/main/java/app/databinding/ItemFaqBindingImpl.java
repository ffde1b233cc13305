/*
 * Concrete binding for one FAQ item, whose root is a FrameLayout holding the row, icon, expandable
 * area and text. The constructor maps five view slots from their ids, passes four to the parent,
 * clears the root's binding tag and calls invalidateAll(). The dirty flags record only whether a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.obrinex.bigfont.customview.ExpandableLayout;

import app.res.ViewIds;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the FAQ item views; nothing is bound from data, so executeBindings() only clears the flags.
 */
public class ItemFaqBindingImpl extends ItemFaqBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 come from view ids; slot 0 is the root, found by its binding tag.
        sViewsWithIds.put(ViewIds.btnQuestion, 1);
        sViewsWithIds.put(ViewIds.iv, 2);
        sViewsWithIds.put(ViewIds.expanLayout, 3);
        sViewsWithIds.put(ViewIds.textView, 4);
    }

    /**
     * All bits set at start, so the binding reports pending work until executeBindings() runs.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;

    public ItemFaqBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots, indices 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes layoutRoot, slot 3 expandLayout, slot 2 ivIcon and slot 4 tvText.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[1]
            , (ExpandableLayout) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[4]
            );
        // Kept here because the parent class has no field for the FrameLayout root.
        this.mboundView0 = (FrameLayout) bindings[0];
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
            // Any non-zero value makes hasPendingBindings() report pending work until executeBindings() runs.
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
