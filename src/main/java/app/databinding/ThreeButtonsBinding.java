/*
 * Binds three icon views to a FaqViewModel through click listeners only. The constructor maps four
 * slots by tag, builds three listeners with ids 1 to 3 and marks everything dirty. The first full
 * bind pass attaches the listeners, and later clicks come back to _internalCallbackOnClick, which
 * calls the current model. setModel raises a bit and requests a rebind, but the pass does not
 * touch the views for it, since the callbacks read mModel at click time.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings({"unchecked","deprecation"})
public class ThreeButtonsBinding extends ItemThreeIconsBinding implements callback.ClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id lookups, so all four slots are found by tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    // listeners
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public ThreeButtonsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root in slot 0 and the three icons in slots 1 to 3.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ThreeButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so nothing is observed, and onFieldChange below always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // All four tag-mapped views have their tags cleared, including the root below.
        this.ivIcon.setTag(null);
        this.ivStar.setTag(null);
        this.ivChevron.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new callback.ClickListener(this, 3);
        mCallback1 = new callback.ClickListener(this, 1);
        mCallback2 = new callback.ClickListener(this, 2);
        // Runs after the listeners exist, so the first full rebind attaches non-null listeners.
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
                // 0x2 is the full-rebind bit and the only one executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false and leaves the model
        // unchanged.
        if (3 == variableId) {
            setModel((faq.FaqViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable faq.FaqViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model change. executeBindings tests only 0x2, so this bit just
            // schedules a pass that clears it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 3, then requests a rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a bit raised during the pass survives to the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind: ivIcon gets id 3, ivStar id 2 and
        // ivChevron id 1.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivIcon.setOnClickListener(mCallback3);
            this.ivStar.setOnClickListener(mCallback2);
            this.ivChevron.setOnClickListener(mCallback1);
        }
    }
    // click callback, dispatched by callback id
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads mModel at click time and skips the call while it is null. For example, a
        // tap on ivStar arrives as id 2 and calls openPaywall.
        switch(sourceId) {
            // Id 3 comes from ivIcon.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                faq.FaqViewModel viewModel = mModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openFeedback();
                }
                break;
            }
            // Id 1 comes from ivChevron.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                faq.FaqViewModel viewModel = mModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClose();
                }
                break;
            }
            // Id 2 comes from ivStar.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                faq.FaqViewModel viewModel = mModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openPaywall();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 model changed, 0x2 rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
