/*
 * Binds the success screen: it finds the views, pushes the ClickHandler view model into the
 * included toolbar binding and routes two clicks back to that handler. setViewModel marks bit 0x2
 * and invalidateAll marks bit 0x4 in mDirtyFlags, and executeBindings reads and clears those bits
 * to decide what to redo. Clicks reach _internalCallbackOnClick through ClickListener instances
 * that carry ids 1 and 2. The toolbar binding is a child, and lifecycle owner, invalidation,
 * pending checks and execution are each passed on to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.bigfont.ads.banner.admob.CustomBanner;
import com.obrinex.bigfont.views.StatusBarView;

import callback.ClickListener;
import app.paywall2.ClickHandler;
import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySuccessBinding extends AbstractActivitySuccessBinding implements ClickListener.ClickCallback {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits set keeps the binding dirty until the first executeBindings().
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final View.OnClickListener onNextClickListener0;
    @NonNull
    public final View.OnClickListener onCloseClickListener1;
    public ActivitySuccessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivitySuccessBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // Slot order differs from argument order: titleText comes from slot 2, adBanner from slot
        // 11 and contentLayout from slot 0, the layout's root.
        super(bindingComponent, root, 1
              , (AppCompatTextView) bindings[2]
              , (CustomBanner) bindings[11]
              , (ConstraintLayout) bindings[1]
              , (BaseSelectionBinding) bindings[3]
              , (LottieAnimationView) bindings[5]
              , (ConstraintLayout) bindings[0]
              , (StatusBarView) bindings[4]
              , (AppCompatTextView) bindings[6]
              , (AppCompatTextView) bindings[7]
              , (AppCompatTextView) bindings[8]
              , (AppCompatTextView) bindings[9]
              , (AppCompatTextView) bindings[10]
            );
        // Clears the binding tags on the views that mapBindings found by tag.
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.toolbarBinding);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.onNextClickListener0 = new ClickListener(this, 1);
        this.onCloseClickListener1 = new ClickListener(this, 2);
        // Replaces the initial -1 with bit 0x4, so the first executeBindings attaches the
        // listeners and pushes mViewModel, which is still null unless setViewModel ran first.
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setViewModel(@Nullable ClickHandler Variable) {
        this.mViewModel = Variable;
        synchronized(this) {
            // Set under the lock executeBindings uses to read and clear the flags, so a change
            // that races a pass is not lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Other ids do nothing; each case reads mViewModel at click time, so a handler set later
        // still gets clicks and a null one makes the click a no-op.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                ClickHandler viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.resetUi();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                ClickHandler viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.refreshUi();
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler viewModel = mViewModel;

        // 0x4 is the invalidate-all bit, so the listeners are attached once after invalidateAll(), not on
        // every view model change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(this.onCloseClickListener1);
            this.rootLayout.setOnClickListener(this.onNextClickListener0);
        }
        // 0x6 covers both 0x2 and 0x4. After setViewModel alone the flags are 0x2, and 0x2 & 0x6
        // is nonzero, so the item is pushed while the listener block above is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbarBinding.setItem(viewModel);
        }
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops a pending 0x2; the view model is still pushed
            // because the 0x6 test in executeBindings also matches 0x4.
            mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }
    static {
        sIncludes = new IncludedLayouts(12);
        // Slot 0 (contentLayout) includes layout_success_toolbar, whose binding lands in slot 3 as
        // toolbarBinding.
        sIncludes.setIncludes(0, new String[] {"layout_success_toolbar"}, new int[] {3}, new int[] {LayoutIds.layout_success_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 11 are found by view id; slots 0 to 2 have no entry here and are found by
        // their binding tags.
        sViewsWithIds.put(ViewIds.statusBarView, 4);
        sViewsWithIds.put(ViewIds.lottieAnimationView, 5);
        sViewsWithIds.put(ViewIds.tv1, 6);
        sViewsWithIds.put(ViewIds.tv2, 7);
        sViewsWithIds.put(ViewIds.tv3, 8);
        sViewsWithIds.put(ViewIds.tv4, 9);
        sViewsWithIds.put(ViewIds.tv5, 10);
        sViewsWithIds.put(ViewIds.customBanner, 11);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 3 is the same variable id that setViewModel passes to notifyPropertyChanged; any other
        // id returns false.
        if (3 == variableId) {
            setViewModel((ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so field changes never trigger a rebind.
        return false;
    }
}
