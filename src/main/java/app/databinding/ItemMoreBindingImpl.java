/*
 * Concrete binding for a row layout with two icons and a title. It extends ProfileBinding and uses
 * the rootLayout, firstIcon, secondIcon, titleText and viewModel fields that class supplies. The
 * constructor takes four views by slot, clears their tags, creates three click listeners and calls
 * invalidateAll. executeBindings attaches the listeners when bit 2 of mDirtyFlags is set. Each
 * click reads the current ActionsViewModel at click time and calls the matching handler, and only
 * onIconMoreClicked receives the clicked view.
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

public class ItemMoreBindingImpl extends ProfileBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id. All four slots are the views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallbackMore;
    /**
     * Click ids: mCallbackMore carries 1, mCallbackSecond 2 and mCallbackThird 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackSecond;
    @Nullable
    private final android.view.View.OnClickListener mCallbackThird;
    /**
     * -1 sets every bit, so hasPendingBindings stays true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemMoreBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, firstIcon at 1, titleText at 2 and secondIcon at 3. Note that
        // secondIcon comes from slot 3 even though it is passed before titleText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackMore = new ClickListener(this, 1);
        mCallbackSecond = new ClickListener(this, 2);
        mCallbackThird = new ClickListener(this, 3);
        // Called last, so the rebind it schedules finds the callback fields already set.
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
            // Assigns 2, discarding bit 1, which executeBindings does not test.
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
        // Variable id 3 is the only one handled, and other ids return false. The cast throws if id
        // 3 carries anything other than an ActionsViewModel.
        if (3 == variableId) {
            setViewModel((ActionsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ActionsViewModel ViewModel) {
        // Writes the inherited viewModel field, sets bit 1, notifies property 3 and asks for a
        // rebind. Clicks see the new value at once because handlers read the field on every click.
        this.viewModel = ViewModel;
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
        // firstIcon gets id 1 (onFirstIconClicked), secondIcon id 3 (onIconMoreClicked) and
        // titleText id 2 (onTitleClicked).
        if ((dirtyFlags & 2) != 0) {
            // listeners
            this.firstIcon.setOnClickListener(this.mCallbackMore);
            this.secondIcon.setOnClickListener(this.mCallbackThird);
            this.titleText.setOnClickListener(this.mCallbackSecond);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackId, android.view.View component) {
        switch (_internalCallbackId) {
            case 3: {
                // viewModel
                ActionsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Passes along the clicked view, which is secondIcon. The other two handlers
                    // take no arguments.
                    viewModel.onIconMoreClicked(component);
                }
                break;
            }
            case 1: {
                // viewModel
                ActionsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onFirstIconClicked();
                }
                break;
            }
            case 2: {
                // viewModel
                ActionsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onTitleClicked();
                }
                break;
            }
        }
    }
}
