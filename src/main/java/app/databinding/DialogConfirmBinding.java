/*
 * Concrete binding that finds seven views of a dialog layout and fills the six fields of
 * DialogResetConfirmBinding. mapBindings walks the inflated tree into a seven-slot array, using
 * viewsWithIds for views matched by id, and the constructor casts each slot into place. The layout
 * binds no variables, so the dirty-flag methods only track whether a first pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.res.ViewIds;

public class DialogConfirmBinding extends DialogResetConfirmBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    static {
        includedLayouts = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slot 0 is the root layout. These ids fill slots 1 through 6, which the constructor reads
        // back; for example, btnNo lands in slot 5 and btnYes in slot 6.
        sparseIntArray.put(ViewIds.btnClose, 1);
        sparseIntArray.put(ViewIds.imageView4, 2);
        sparseIntArray.put(ViewIds.textView15, 3);
        sparseIntArray.put(ViewIds.tvMessage, 4);
        sparseIntArray.put(ViewIds.btnNo, 5);
        sparseIntArray.put(ViewIds.btnYes, 6);
    }

    public DialogConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View v) {
        this(bindingComponent, v, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, v, 7, includedLayouts, viewsWithIds));
    }

    public DialogConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View v, Object[] bindings) {
        // Arguments follow the superclass order close, no, yes, image, textView15, message, so the
        // slots are read as 1, 5, 6, 2, 3, 4 rather than in sequence.
        super(bindingComponent, v, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
        // -1 sets every bit until invalidateAll narrows it to 1, so hasPendingBindings reports
        // true from construction until the first pass.
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(v);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a bindings pass only clears the pending
            // flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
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
