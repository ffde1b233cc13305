/*
 * Concrete binding for the icons screen: it finds the layout's views, attaches one click listener
 * and forwards taps to the IconsScreenListener held in mIconsModel. The constructor maps the views
 * into an 11-slot array, hands them to the parent, clears their binding tags and calls
 * invalidateAll(). invalidateAll() and setModel() record work in mDirtyFlags under the instance
 * lock and request a rebind. executeBindings() takes and clears those flags and attaches the
 * listener only when bit 0x2 is set. The model is read at click time, so a later setModel() takes
 * effect without re-attaching the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.mideto.screen.IconsScreenListener;
import app.res.ViewIds;
import callback.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentIconsBindingImpl extends FragmentIconsBinding implements ClickListener.ClickCallback {

    /**
     * No included layouts are used, so mapBindings gets null for this table.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: for example ViewIds.edtSearchAppName goes
        // to slot 5, which the constructor passes on as tvSearchAppName. Slots 0 and 1 are not
        // listed, so the constructor's casts rely on mapBindings filling them from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.fragmentBigIcon, 2);
        sViewsWithIds.put(ViewIds.main, 3);
        sViewsWithIds.put(ViewIds.layoutFeatures, 4);
        sViewsWithIds.put(ViewIds.edtSearchAppName, 5);
        sViewsWithIds.put(ViewIds.tv1, 6);
        sViewsWithIds.put(ViewIds.rcvRecently, 7);
        sViewsWithIds.put(ViewIds.tv2, 8);
        sViewsWithIds.put(ViewIds.rcvAllApps, 9);
        sViewsWithIds.put(ViewIds.overLay, 10);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work even before the
     * constructor runs invalidateAll().
     */
    public long mDirtyFlags = -1L;
    /**
     * Root view from slot 0, kept here because the parent class has no field for it.
     */
    public final ConstraintLayout mboundView0;
    /**
     * View from slot 1, the only view that gets a click listener.
     */
    public final AppCompatTextView mboundView1;
    /**
     * Created once in the constructor and reused on each full rebind, so executeBindings() never
     * allocates a listener.
     */
    public final View.OnClickListener mCallback1;

    public FragmentIconsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the slot count: indices 0 to 10, matching the highest index in the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentIconsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot order: slot 5 becomes
        // tvSearchAppName, slot 2 scrollMain, slot 3 layoutRoot, slot 10 overlay, and so on.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[5]
            , (NestedScrollView) bindings[2]
            , (LinearLayoutCompat) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (FrameLayout) bindings[10]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, so the tag slot is free
        // for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Runs last so that the fields and mCallback1 are set before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll(), setModel() and
        // executeBindings() write them under.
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
            // Overwrites rather than ORs, so any pending 0x1 bit is dropped; executeBindings() does not read 0x1
            // anyway.
            mDirtyFlags = 2L;
        }
        // Schedules executeBindings() through the library instead of running it now.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a change made while the views are
        // updated is kept for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bit 0x2 is set by invalidateAll(); the click listener is attached on that full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field once into a local so the null check and the call use the same object;
        // with no model set, a tap does nothing.
        IconsScreenListener iconsModel = mIconsModel;
        if (iconsModel != null) {
            iconsModel.onEditClicked();
        }
    }

    @Override
    public void setModel(final IconsScreenListener Model) {
        // Stored before the flags change, so a click after this line reaches the new listener.
        this.mIconsModel = Model;
        synchronized (this) {
            // Bit 0x1 marks the model as changed; executeBindings() reads only 0x2, so no view is updated from
            // it.
            mDirtyFlags |= 0x1L;
        }
        // 3 is the same id that setVariable() accepts, so observers of that variable are told it
        // changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 3 is handled; any other id returns false so the caller knows the variable was
        // not set.
        if (3 == variableId) {
            setModel((IconsScreenListener) variable);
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
