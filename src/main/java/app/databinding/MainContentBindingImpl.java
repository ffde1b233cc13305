/*
 * Concrete binding for a FrameLayout root that includes layout_main_content as a child binding,
 * toolbarBinding, and passes the FontSizeViewModel down to it. It registers the child and forwards
 * invalidation, pending-binding checks and the lifecycle owner to it. In executeBindings it hands
 * the model to the child with setData, then runs the child's own bindings. In mDirtyFlags, bit 2
 * marks a model change and bit 4 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.mainscreen.FontSizeViewModel;
import app.res.LayoutIds;

public class MainContentBindingImpl extends MainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two binding slots in all. The include inside the slot-0 root is stored in slot 1 and
        // inflated from LayoutIds.layout_main_content.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"layout_main_content"}, new int[]{1}, new int[]{LayoutIds.layout_main_content});
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout MainContentLinearLayout;

    private long mDirtyFlags = -1L;

    public MainContentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public MainContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included binding is observed as local field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1, (app.databinding.MainScreenBinding) bindings[1]);
        // Marks this binding as the container of the included child.
        setContainedBinding(this.toolbarBinding);
        this.MainContentLinearLayout = (android.widget.FrameLayout) bindings[0];
        this.MainContentLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also true when only the child has work, so a caller waiting on this binding covers the
        // include too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4, the full-invalidation bit, then invalidates the child as well before
            // scheduling a rebind.
            mDirtyFlags = 4;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Changes reported by the included binding go to toolbarBinding, which always
                // returns false, so they never schedule a rebind here.
                return toolbarBinding((app.databinding.MainScreenBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner as this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    private boolean toolbarBinding(MainScreenBinding toolbarBinding, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the model, and other ids return false.
        if (3 == variableId) {
            setViewModel((app.mainscreen.FontSizeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FontSizeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Sets bit 2, the model-changed bit, without clearing a pending bit 4.
            mDirtyFlags |= 2;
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
        FontSizeViewModel viewModel = this.viewModel;
        // The mask 6 covers bit 2 (setViewModel) and bit 4 (invalidateAll). Example: after
        // setViewModel(vm) the flags are 2, and 2 & 6 is nonzero, so the child gets vm. After
        // invalidateAll they are 4, and the child gets whatever model is current, possibly null.
        if ((dirtyFlags & 6) != 0) {
            this.toolbarBinding.setData(viewModel);
        }
        // Runs the child's pending bindings on every pass, whether or not the model changed.
        executeBindingsOn(toolbarBinding);
    }
}
