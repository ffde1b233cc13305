package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ViewIds;
import g1.e_2;
import g1.g_2;

/**
 * Binds a history row; no data is bound, so i() only clears the flags.
 */
public class ItemHistoryZenvatoBindingImpl extends ItemHistoryZenvatoBinding  {

    public static final g_2.i_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ivIcon, 1);
        sViewsWithIds.put(ViewIds.tvTitle, 2);
        sViewsWithIds.put(ViewIds.tvDes, 3);
        sViewsWithIds.put(ViewIds.savePages, 4);
        sViewsWithIds.put(ViewIds.checkbox, 5);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public ItemHistoryZenvatoBindingImpl(e_2 bindingComponent, View root) {
        // Slot count 6: 0 is the root, 1 to 5 come from the ids table.
        this(bindingComponent, root, g_2.v(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemHistoryZenvatoBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        // The casts map checkbox to slot 5, ivIcon 1, savePages 4, tvDes 3, tvTitle 2, matching
        // the table.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        C(root);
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
            // Non-zero flags make q() report pending work until i() runs.
            mDirtyFlags = 1L;
        }
        z();
    }

    @Override
    public void i() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
