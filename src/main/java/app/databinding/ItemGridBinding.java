/*
 * Concrete binding for a layout with several root views and no variables. mapBindings scans every
 * root and fills fifteen slots purely by tag, since both tables are null. The constructor passes
 * the slots to BasePlanItemsBinding with roots[0] as the root, clears each view's tag and marks
 * the binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public class ItemGridBinding extends BasePlanItemsBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sViewsWithIds = null;

    public long dirtyFlags = -1L;

    public ItemGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // roots must hold at least one view, because the next constructor reads roots[0].
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 15, includedLayouts, sViewsWithIds));
    }

    public ItemGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each of slots 0 to 14 is passed exactly once. Slots 4, 5, 7, 8, 10, 11, 13 and 14 go to
        // image parameters, and slots 0, 1, 2, 3, 6, 9 and 12 go to text parameters, so slot 0 is
        // a text view, not a layout.
        super(bindingComponent, roots[0], 0, (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[13],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[0],
                (AppCompatTextView) bindings[2]);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        this.iconFour.setTag(null);
        this.iconFive.setTag(null);
        this.iconSix.setTag(null);
        this.iconSeven.setTag(null);
        this.iconEight.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        this.labelSix.setTag(null);
        this.labelSeven.setTag(null);
        // Runs after all views have had their tag cleared, and before invalidateAll() marks the binding dirty.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the pending flag.
            dirtyFlags = 0;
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are defined, so every variable is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
