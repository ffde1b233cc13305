package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.res.ViewIds;

/**
 * Dialog binding with no expressions; slot 0 is the root and slots 1 to 6 are views found by id.
 */
public class DialogConfirmBinding extends DialogResetConfirmBinding {
    public static final g1.g_2.i_2 includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    static {
        includedLayouts = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Numbers are the bindings slots the constructor reads; the two tables must agree.
        sparseIntArray.put(ViewIds.btnClose, 1);
        sparseIntArray.put(ViewIds.imageView4, 2);
        sparseIntArray.put(ViewIds.textView15, 3);
        sparseIntArray.put(ViewIds.tvMessage, 4);
        sparseIntArray.put(ViewIds.btnNo, 5);
        sparseIntArray.put(ViewIds.btnYes, 6);
    }

    public DialogConfirmBinding(g1.e_2 bindingComponent, View v) {
        // 7 slots: the root plus the six ids above.
        this(bindingComponent, v, g1.g_2.v(bindingComponent, v, 7, includedLayouts, viewsWithIds));
    }

    public DialogConfirmBinding(g1.e_2 bindingComponent, View v, Object[] bindings) {
        // The superclass wants close, no, yes, image, title and message, so the slots are read out
        // of order as 1, 5, 6, 2, 3, 4.
        super(bindingComponent, v, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        C(v);
        s();
    }

    @Override
    public void i() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean q() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void s() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        z();
    }
}
