package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ViewIds;
import g1.e_2;

/**
 * Binding for a suggestion row with no variables, so i() only clears the flags.
 */
public class ItemSearchSuggestionBinding extends AbstractItemSearchSuggestionBinding{
    public static final i_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The 4 covers the root at slot 0 and the three id slots 1 to 3.
     */
    public ItemSearchSuggestionBinding(e_2 bindingComponent, View root) {
        this(bindingComponent, root,
                v(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemSearchSuggestionBinding(e_2 bindingComponent, View root,
                                        Object[] bindings) {
        super(bindingComponent, root, 0
              , (AppCompatImageView) bindings[3]
              , (AppCompatImageView) bindings[1]
              , (AppCompatTextView) bindings[2]
            );
        // The root exists only in this subclass, so it is set after super.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        C(root);
        s();
    }

    @Override
    public void i() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean q() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void s() {
        synchronized(this) {
            // Bit 0x1 forces one execute pass.
            mDirtyFlags = 0x1L;
        }
        z();
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ivIcon, 1);
        sViewsWithIds.put(ViewIds.tvQuery, 2);
        sViewsWithIds.put(ViewIds.ivDelete, 3);
    }
}
