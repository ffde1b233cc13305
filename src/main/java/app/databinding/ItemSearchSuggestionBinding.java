/*
 * Binds a search-suggestion row by locating its root and three child views in one mapBindings pass
 * over four slots. Slot 0 is the ConstraintLayout root, found by tag, and slots 1 to 3 are looked
 * up by view id. Bit 0x1 in mDirtyFlags is the only state; invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ViewIds;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for a suggestion row with no variables, so executeBindings() only clears the flags.
 */
public class ItemSearchSuggestionBinding extends AbstractItemSearchSuggestionBinding{
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;
    public ItemSearchSuggestionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemSearchSuggestionBinding(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // fieldCount 0 means no observable fields; the casts take deleteImage from slot 3,
        // iconImage from 1 and queryText from 2, matching the ids put in sViewsWithIds below.
        super(bindingComponent, root, 0
              , (AppCompatImageView) bindings[3]
              , (AppCompatImageView) bindings[1]
              , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that located the root, then setRootTag ties the root view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ivIcon, 1);
        sViewsWithIds.put(ViewIds.tvQuery, 2);
        sViewsWithIds.put(ViewIds.ivDelete, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is rejected, returning false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
