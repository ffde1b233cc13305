/*
 * Concrete binding for the news screen that turns taps on the three tab labels into
 * NewsViewModel.selectTab calls. The constructor maps six view slots, passes them to the parent,
 * clears the tab views' binding tags, builds three ClickListeners with ids 1 to 3 and calls
 * invalidateAll(). invalidateAll() and setModel() write mDirtyFlags under the instance lock and
 * request a rebind. executeBindings() attaches the listeners on bit 0x2, and
 * _internalCallbackOnClick maps each id to a tab index. The model is read at click time, so it can
 * be set before or after the listeners are attached.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.res.ViewIds;
import callback.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import news.NewsViewModel;

public class FragmentNewsBindingImpl extends FragmentNewsBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 4 and 5 come from view ids; slots 0 to 3 are filled by mapBindings from
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layoutFeatures, 4);
        sViewsWithIds.put(ViewIds.viewPagerNews, 5);
    }

    /**
     * All bits set at start, so the binding counts as pending until the first executeBindings().
     */
    public long mDirtyFlags = -1L;
    /**
     * The three listeners are built with ids 1, 2 and 3, the same ids the switch in
     * _internalCallbackOnClick handles.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;

    public FragmentNewsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, indices 0 to 5, matching the highest index in the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root (layoutRoot); slot 3 becomes tvTabAll, slot 2 tvTabFeatured, slot 1
        // tvTabNew and slot 5 pagerNews.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (ViewPager2) bindings[5]
            );
        // Clears the binding tags of the views that mapBindings found by tag; layoutTabs and
        // pagerNews were found by id and keep theirs.
        this.layoutRoot.setTag(null);
        this.tvTabAll.setTag(null);
        this.tvTabFeatured.setTag(null);
        this.tvTabNew.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 1);
        mCallback3 = new ClickListener(this, 2);
        mCallback4 = new ClickListener(this, 3);
        // Runs after the listeners exist, so the first rebind attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Same lock as the writers, so the flag check sees a consistent value.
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
            // Overwrites the flags, so a pending model bit 0x1 is dropped; only 0x2 drives executeBindings().
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock; anything set during the view updates
        // stays for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bit 0x2 is set by invalidateAll(); the click listeners are attached on that full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // Traced through the ids: tvTabAll gets id 3 and calls selectTab(2), tvTabFeatured
            // gets id 2 and calls selectTab(1), and tvTabNew gets id 1 and calls selectTab(0).
            this.tvTabAll.setOnClickListener(mCallback4);
            this.tvTabFeatured.setOnClickListener(mCallback3);
            this.tvTabNew.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the ClickListener was built with; an id outside 1 to 3 falls through
        // and does nothing.
        switch(sourceId) {
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                NewsViewModel viewModel = mViewModel;
                // The field is read once into a local so the check and the call use the same
                // model; a tap before setModel() is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectTab(0);
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                NewsViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectTab(1);
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangObjectNull = false;
                NewsViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectTab(2);
                }
                break;
            }
        }
    }

    @Override
    public void setModel(final NewsViewModel Model) {
        // Stored before the flags change, so later taps reach the new model.
        this.mViewModel = Model;
        synchronized (this) {
            // Bit 0x1 marks the model as changed; no view reads it in executeBindings().
            mDirtyFlags |= 0x1L;
        }
        // 1 is the id setVariable() accepts for this model, so observers of that variable are told
        // it changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; anything else returns false and leaves the model as it
        // was.
        if (1 == variableId) {
            setModel((NewsViewModel) variable);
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
