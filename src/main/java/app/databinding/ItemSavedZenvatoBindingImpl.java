/*
 * Binds the saved item layout from a single root. Four slots are mapped: slot 0, the root
 * LinearLayoutCompat, by tag, and slots 1 to 3 by view id. The slots are then cast into the base
 * fields. With no variables and no observed fields, a bind pass only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings({"unchecked","deprecation"})
public class ItemSavedZenvatoBindingImpl extends ItemSavedZenvatoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots: ivIcon goes to slot 1, tvTitle to slot 2 and ivDelete to slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.res.ViewIds.ivIcon, 1);
        sViewsWithIds.put(app.res.ViewIds.tvTitle, 2);
        sViewsWithIds.put(app.res.ViewIds.ivDelete, 3);
    }

    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutRoot;

    public ItemSavedZenvatoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemSavedZenvatoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order: imageView1 gets slot 3 (the ivDelete id),
        // imageView2 gets slot 1 (the ivIcon id) and textTitle gets slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.layoutRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Only the root has its tag cleared, because the other three views were found by id, not
        // by tag.
        this.layoutRoot.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the single rebind-everything bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag so hasPendingBindings turns false; there is nothing to set on the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x1 rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
