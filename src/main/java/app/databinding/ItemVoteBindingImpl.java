/*
 * Concrete binding for a two-button row that turns taps on ivLeft and ivRight into PlanViewModel
 * calls. The constructor maps three slots from binding tags, passes the two images to the parent,
 * clears the tags, builds two ClickListeners with ids 1 and 2 and calls invalidateAll().
 * invalidateAll() and setHandler() write mDirtyFlags under the instance lock and request a rebind.
 * executeBindings() attaches the listeners on bit 0x2, and _internalCallbackOnClick maps each id
 * to a model call. The model is read at tap time, so it can be set before or after the listeners
 * are attached.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.customize.PlanViewModel;

public class ItemVoteBindingImpl extends ItemVoteBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because all three views are found by their binding tags.
        sViewsWithIds = null;
    }

    /**
     * All bits set at start, so the row counts as pending until executeBindings() first runs.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    /**
     * Built with ids 1 and 2, the ids handled by the switch in _internalCallbackOnClick.
     */
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;

    public ItemVoteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 for the root and 1 and 2 for the images.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemVoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes ivLeft and slot 1 becomes ivRight.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            );
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        // Kept here because the parent class has no field for the root.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListener(this, 1);
        mCallback5 = new ClickListener(this, 2);
        // Runs after both listeners exist, so the first rebind attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending 0x1 bit from setHandler() is dropped;
            // executeBindings() does not read 0x1.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so changes made during the view updates
        // stay for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bit 0x2 is set by invalidateAll(); the click listeners are attached on that full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // Traced through the ids: ivLeft gets id 2 and calls onConfirm(), and ivRight gets id
            // 1 and calls onCancel().
            this.ivLeft.setOnClickListener(mCallback5);
            this.ivRight.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the ClickListener was built with; any id other than 1 or 2 does
        // nothing.
        switch(sourceId) {
            case 1: {
                // Read once into a local so the null check and the call use the same model; a tap
                // before setHandler() is ignored.
                PlanViewModel model = mModel;
                if (model != null) {
                    model.onCancel();
                }
                break;
            }
            case 2: {
                PlanViewModel model = mModel;
                if (model != null) {
                    model.onConfirm();
                }
                break;
            }
        }
    }

    @Override
    public void setHandler(final PlanViewModel Model) {
        // Stored before the flags change, so later taps reach the new model.
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x1 marks the handler as changed; no view depends on it, so executeBindings() ignores it.
            mDirtyFlags |= 0x1L;
        }
        // 3 is the id setVariable() accepts for this handler, so observers of that variable are
        // told it changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            setHandler((PlanViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
