package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.obrinex.bigfont.customview.ExpandableLayout;

import app.res.ViewIds;
import g1.e_2;
import g1.g_2;

/**
 * Binds the FAQ item views; nothing is bound from data, so i() only clears the flags.
 */
public class ItemFaqBindingImpl extends ItemFaqBinding  {

    public static final g_2.i_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.btnQuestion, 1);
        sViewsWithIds.put(ViewIds.iv, 2);
        sViewsWithIds.put(ViewIds.expanLayout, 3);
        sViewsWithIds.put(ViewIds.textView, 4);
    }

    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;

    public ItemFaqBindingImpl(e_2 bindingComponent, View root) {
        // Slot count 5: slot 0 is the FrameLayout root, 1 to 4 come from the ids table.
        this(bindingComponent, root, g_2.v(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemFaqBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[1]
            , (ExpandableLayout) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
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
            // Any non-zero value makes q() report pending work until i() runs.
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
