/*
 * Concrete search-bar binding. It maps four slots, attaches click listeners to the back and clear
 * buttons, and sends each click to the current ActionsViewModel. The listener field names do not
 * follow the buttons, but the ids do: btnBack holds the listener with id 1, which calls
 * onBackClicked, and btnClear the one with id 2, which calls onClearClicked. mDirtyFlags works as
 * in the other bindings: invalidateAll sets 2, setPresenter ORs in 1, and only bit 2 attaches the
 * listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import app.newssearch.ActionsViewModel;
import app.res.ViewIds;

public class SearchBarBindingImpl extends SearchBarBinding2 implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 keeps hasPendingBindings true before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only txtSearch, in slot 3, is found by id, and it gets no listener. The back button, the
        // clear button and the root are the views whose tags the constructor clears.
        sViewsWithIds.put(ViewIds.txtSearch, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallbackBack;
    @Nullable
    private final android.view.View.OnClickListener mCallbackClear;

    public SearchBarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, btnBack at 1, btnClear at 2 and txtSearch at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        );
        this.btnBack.setTag(null);
        this.btnClear.setTag(null);
        this.mainLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mainLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackBack = new ClickListener(this, 2);
        // mCallbackClear carries id 1 and mCallbackBack id 2. _internalCallbackOnClick maps 1 to
        // onBackClicked and 2 to onClearClicked.
        mCallbackClear = new ClickListener(this, 1);
        // Called after the listeners exist, so the rebind it requests can attach them.
        invalidateAll();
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
            // Assigns 2. Bit 1 from setPresenter is never read by executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is handled, and other ids return false.
        if (3 == variableId) {
            setPresenter((app.newssearch.ActionsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ActionsViewModel Presenter) {
        this.mPresenter = Presenter;
        // Example: the flags are 2 after construction and become 3 here. The next pass sees bit 2
        // and attaches both listeners.
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on bit 2. A later presenter change alone leaves the listeners as they are, and
        // clicks still reach the new presenter because mPresenter is read per click.
        if ((dirtyFlags & 2) != 0) {
            // listeners
            this.btnBack.setOnClickListener(this.mCallbackClear);
            this.btnClear.setOnClickListener(this.mCallbackBack);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackId, View component) {
        // Ids other than 1 and 2 are ignored, as is any click while mPresenter is null.
        switch (_internalCallbackId) {
            case 2: {
                // presenter
                ActionsViewModel presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.onClearClicked();
                }
                break;
            }
            case 1: {
                // presenter
                ActionsViewModel presenter1 = this.mPresenter;
                if (presenter1 != null) {
                    presenter1.onBackClicked();
                }
                break;
            }
        }
    }
}
