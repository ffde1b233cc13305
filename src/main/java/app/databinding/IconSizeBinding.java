/*
 * Concrete binding for the AbstractIconSizeBinding layout, with no variables and nothing to bind.
 * The static table maps fifteen view ids to slots 1 to 15, and mapBindings fills a sixteen-slot
 * array with the root in slot 0. The constructor passes slots 1 to 15 up by position and keeps
 * slot 0 as rootLayout. The dirty flag only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ViewIds;

public class IconSizeBinding extends AbstractIconSizeBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.tvTitle, 1);
        sViewsWithIds.put(ViewIds.btnClose, 2);
        sViewsWithIds.put(ViewIds.layout1, 3);
        sViewsWithIds.put(ViewIds.radioBtn1, 4);
        sViewsWithIds.put(ViewIds.iv1, 5);
        sViewsWithIds.put(ViewIds.layout2, 6);
        sViewsWithIds.put(ViewIds.radioBtn2, 7);
        sViewsWithIds.put(ViewIds.iv2, 8);
        sViewsWithIds.put(ViewIds.layout3, 9);
        sViewsWithIds.put(ViewIds.radioBtn3, 10);
        sViewsWithIds.put(ViewIds.iv3, 11);
        sViewsWithIds.put(ViewIds.layout4, 12);
        sViewsWithIds.put(ViewIds.radioBtn4, 13);
        sViewsWithIds.put(ViewIds.iv4, 14);
        sViewsWithIds.put(ViewIds.btnApplyIconSize, 15);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public IconSizeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 16 must exceed the highest slot in sViewsWithIds, which is 15, or that view
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, sViewsWithIds));
    }

    public IconSizeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: ViewIds.btnApplyIconSize maps to slot 15, which is passed first and becomes
        // btnApplyIconSize. tvTitle in slot 1 is passed last.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[15], (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[14], (LinearLayoutCompat) bindings[3], (LinearLayoutCompat) bindings[6],
                (LinearLayoutCompat) bindings[9], (LinearLayoutCompat) bindings[12], (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[13],
                (AppCompatTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Slot 0 is the root and has no entry in sViewsWithIds. Its tag is cleared before
        // setRootTag() tags the root for this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no variables or expressions, so a pass only clears the pending flag.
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
            // Any nonzero value makes hasPendingBindings() report pending work.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are defined, so every call reports the variable as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
