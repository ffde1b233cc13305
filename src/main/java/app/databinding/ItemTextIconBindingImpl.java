package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import g1.e_2;
import g1.g_2;

/**
 * Built from several root views (a layout without a single root), so it uses w and D instead of v
 * and C.
 */
public class ItemTextIconBindingImpl extends ItemTextIconBinding  {

    public static final g_2.i_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;

    public ItemTextIconBindingImpl(e_2 bindingComponent, View[] roots) {
        // Slot count 3: 0 is ivLogo, 1 is tvValue, 2 is tvLabel.
        this(bindingComponent, roots, g_2.w(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    public ItemTextIconBindingImpl(e_2 bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the root view; roots must not be empty.
        super(bindingComponent, roots[0], 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[0]
            , (AppCompatTextView) bindings[1]
            );
        this.tvLabel.setTag(null);
        this.ivLogo.setTag(null);
        this.tvValue.setTag(null);
        D(roots);
        s();
    }

    @Override
    public boolean q() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void s() {
        synchronized (this) {
            // Setting the flags to 1 makes q() report pending work until i() runs.
            mDirtyFlags = 1L;
        }
        z();
    }

    @Override
    public void i() {
        synchronized (this) {
            // Nothing is bound from data, so only the flags are cleared.
            mDirtyFlags = 0;
        }
    }
}
