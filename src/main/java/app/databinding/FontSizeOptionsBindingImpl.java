/*
 * Built over a layout with several top-level views, each tagged with this binding, the first
 * acting as root. Its only variable is the view model, set through setViewModel or setVariable
 * with id 3; setting it raises dirty bit 0x1, notifies property 3 and asks for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.mainscreen.FontSizeViewModel;

/**
 * Built from the root views of layout_main_font_size, a layout without a single root.
 */
public class FontSizeOptionsBindingImpl extends FontSizeOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // Bit 0x1: view model changed, bit 0x2: full rebind.
    private long mDirtyFlags = -1L;

    public FontSizeOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Maps every root together with one binding slot.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }

    public FontSizeOptionsBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root view, while setRootTag tags every root with this
        // binding.
        super(bindingComponent, roots[0], 0);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The constructor leaves 0x2; a view model set before the first pass ORs in 0x1,
            // giving 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the view model's id, the same one notifyPropertyChanged reports; any other id
        // returns false and leaves the binding unchanged.
        if (3 == variableId) {
            setViewModel((FontSizeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FontSizeViewModel viewModel) {
        // The field is written before the dirty bit, so the pass that requestRebind schedules sees
        // the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners of this binding that id 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view of this layout reads the view model, so only the flags are cleared.
            mDirtyFlags = 0;
        }
    }
}
