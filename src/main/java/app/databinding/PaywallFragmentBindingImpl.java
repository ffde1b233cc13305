/*
 * The constructor maps 20 tagged slots, passes slots 1 to 19 to PaywallFragmentBinding's view
 * fields and schedules one pass. The layout binds no variables, so setVariable refuses every id,
 * onFieldChange ignores every change and a pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_paywall_4, which binds no expressions: its views are found by their binding_N tags, slot 0
 * being the root.
 */
public class PaywallFragmentBindingImpl extends PaywallFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts all-set, so the binding is pending even before invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public PaywallFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root plus the 19 views cast in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public PaywallFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow PaywallFragmentBinding's parameter order: Views at 1 and 19, image views at
        // 2 and 5, constraint layouts at 3 and 4, groups at 6 to 9, the app's StatusBarView at 10,
        // a SwitchCompat at 11 and text views at 12 to 18.
        super(bindingComponent, root, 0, (View) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.constraintlayout.widget.Group) bindings[6], (androidx.constraintlayout.widget.Group) bindings[7], (androidx.constraintlayout.widget.Group) bindings[8], (androidx.constraintlayout.widget.Group) bindings[9], (com.obrinex.bigfont.views.StatusBarView) bindings[10], (androidx.appcompat.widget.SwitchCompat) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[13], (androidx.appcompat.widget.AppCompatTextView) bindings[14], (androidx.appcompat.widget.AppCompatTextView) bindings[15], (androidx.appcompat.widget.AppCompatTextView) bindings[16], (androidx.appcompat.widget.AppCompatTextView) bindings[17], (androidx.appcompat.widget.AppCompatTextView) bindings[18], (View) bindings[19]);
        // Removes the layout's tag from the root and tags it with this binding instead.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // With no variables, any id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings stays false until invalidateAll sets the flag again.
            mDirtyFlags = 0;
        }
    }
}
