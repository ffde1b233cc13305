/*
 * Tracks which views need updating in a bit mask: 0x1 for showFirst, 0x2 for showSecond and 0x4
 * for a full rebind. Each setter sets its bit and asks for a rebind. executeBindings takes and
 * clears the mask under the lock, then updates only the views whose bits are set.
 */
package com.obrinex.bigfont.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Shows each guide view while its flag is true; the flags are applied on the next rebind.
 */
public class ActTimerBindingImpl extends ActTimerBinding {
    private long mDirtyFlags = -1L;

    public ActTimerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ActTimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The three views come from slots 1 to 3 of the array that mapBindings fills.
        super(bindingComponent, root, 0, (TextView) views[1], (View) views[2], (View) views[3]);
        root.setTag(null);
        btnAction.setTag(null);
        viewFirst.setTag(null);
        viewSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setShowFirst(Boolean showFirst) {
        this.showFirst = showFirst;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setShowSecond(Boolean showSecond) {
        this.showSecond = showSecond;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 covers showFirst's bit and the full-rebind bit, so after setShowFirst(true) alone
        // the mask is 0x1 and only viewFirst is updated; a null flag counts as false and hides the
        // view.
        if ((dirtyFlags & 0x5L) != 0) {
            viewFirst.setVisibility(Boolean.TRUE.equals(showFirst) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            viewSecond.setVisibility(Boolean.TRUE.equals(showSecond) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled, so the setters are the only way to change the flags.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
