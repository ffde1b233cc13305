/*
 * Concrete binding that wires two image views to a PreviewViewModel: a click on the right icon
 * calls onBackClicked and a click on the left icon calls onProClicked. Each icon gets a
 * ClickListener built with its own id, and _internalCallbackOnClick dispatches on that id to
 * whatever view model is set at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickListener;
import app.preview.PreviewViewModel;

public class ImageButtonsBinding extends ItemPreviewBinding implements ClickListener.ClickCallback {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener rightIconClickListener;
    public final View.OnClickListener leftIconClickListener;
    public long dirtyFlags;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    public ImageButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View v) {
        // The slot count of 3 covers the root at slot 0 and the two icons at slots 1 and 2. No id
        // map is used.
        this(bindingComponent, v, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, v, 3, includedLayouts, viewsWithIds));
    }

    public ImageButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View v, Object[] bindings) {
        super(bindingComponent, v, 0, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1]);
        this.dirtyFlags = -1;
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(v);
        // The listeners are created once the superclass has stored the icons, but they are not
        // attached here; executeBindings attaches them.
        this.rightIconClickListener = new ClickListener(this, 1);
        this.leftIconClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setViewModel(PreviewViewModel previewViewModel) {
        this.mViewModel = previewViewModel;
        synchronized (this) {
            // The rebind scheduled here changes no views, because clicks read mViewModel when they
            // happen; a model set later is used from the next click on.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        // Source id 1 comes from rightIconClickListener and 2 from leftIconClickListener. Any
        // other id is ignored, and so is a click while mViewModel is null.
        if (sourceId != 1) {
            if (sourceId == 2) {
                PreviewViewModel previewViewModel = this.mViewModel;
                if (previewViewModel != null) {
                    previewViewModel.onProClicked();
                }
            }
        } else {
            PreviewViewModel previewViewModel = this.mViewModel;
            if (previewViewModel != null) {
                previewViewModel.onBackClicked();
            }
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // bit 2 is set only by a full rebind, so the listeners are attached once
        if ((flags & 2) != 0) {
            this.leftIcon.setOnClickListener(this.leftIconClickListener);
            this.rightIcon.setOnClickListener(this.rightIconClickListener);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted. For example, setVariable(3, model) calls setViewModel
        // and returns true, while any other id returns false and leaves the model unchanged.
        if (3 == variableId) {
            setViewModel((PreviewViewModel) variable);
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
