package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ViewIds;
import g1.e_2;
import g1.g_2;

/**
 * Wraps one FrameLayout inside a ConstraintLayout root and binds no data.
 */
public class FrameLayoutBindingImpl extends FrameLayoutBinding  {

    public static final g_2.i_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.frameLayout, 1);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public FrameLayoutBindingImpl(e_2 bindingComponent, View root) {
        // Slot count 2: 0 is the ConstraintLayout root and 1 is the frame from the ids table.
        this(bindingComponent, root, g_2.v(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FrameLayoutBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag left by inflation on the root, which this binding owns.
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
            // Any non-zero value marks the binding as dirty until i() clears it.
            mDirtyFlags = 1L;
        }
        z();
    }

    @Override
    public void i() {
        synchronized (this) {
            // With no data bound, i() only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
