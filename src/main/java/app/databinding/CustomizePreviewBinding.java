/*
 * Binds a customize screen layout with an included toolbar to a PlanViewModel. mapBindings fills
 * fifteen view slots from the tables below, and the constructor hands them to
 * CustomizeActivityBinding, creates two click listeners and marks everything dirty. setViewModel
 * and invalidateAll record bits in dirtyFlags and request a rebind. executeBindings later consumes
 * those bits to attach the listeners and pass the model to the toolbar binding. Clicks route
 * through _internalCallbackOnClick to the model's onHide and onShow.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import callback.ClickListener;
import com.obrinex.bigfont.ads.banner.admob.CustomBanner;
import com.obrinex.bigfont.customview.BigFontSeekBar;
import com.obrinex.bigfont.views.StatusBarView;
import app.customize.PlanViewModel;
import app.res.LayoutIds;
import app.res.ViewIds;

public class CustomizePreviewBinding extends CustomizeActivityBinding implements ClickListener.ClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps layout view ids to binding slots 4 to 14. Slots 0 to 3 are the root, two views without
     * an entry here, and the toolbar include.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized 15 to match the slot count passed to mapBindings(). The toolbar include takes slot 3 inside
        // the root at slot 0.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        includedLayouts.setIncludes(0, new String[]{"layout_customize_toolbar"}, new int[]{3}, new int[]{LayoutIds.layout_customize_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.statusBarView, 4);
        sViewsWithIds.put(ViewIds.nestedScrollView, 5);
        sViewsWithIds.put(ViewIds.textBoxPreview, 6);
        sViewsWithIds.put(ViewIds.tvPreview, 7);
        sViewsWithIds.put(ViewIds.layout1, 8);
        sViewsWithIds.put(ViewIds.ivLayout1, 9);
        sViewsWithIds.put(ViewIds.tvLayout1, 10);
        sViewsWithIds.put(ViewIds.seekBarCustomView, 11);
        sViewsWithIds.put(ViewIds.iv1, 12);
        sViewsWithIds.put(ViewIds.tv4, 13);
        sViewsWithIds.put(ViewIds.customBanner, 14);
    }

    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    /**
     * Bit 2 means the view model changed and bit 4 means a full rebind. The initial -1 is replaced
     * by 4 when the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1L;

    public CustomizePreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, sViewsWithIds));
    }

    public CustomizePreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RelativeLayout) bindings[1], (AppCompatTextView) bindings[2],
                (CustomBanner) bindings[14], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[9],
                (LinearLayoutCompat) bindings[8], (ItemVoteBinding) bindings[3], (ConstraintLayout) bindings[0],
                (NestedScrollView) bindings[5], (BigFontSeekBar) bindings[11], (StatusBarView) bindings[4],
                (ScrollView) bindings[6], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[7]);
        this.btnApply.setTag(null);
        this.btnBackToOriginalSize.setTag(null);
        // The included toolbar is handed to setContainedBinding() before the root is set up.
        setContainedBinding(this.toolbar);
        this.btnApply.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 select the branch in _internalCallbackOnClick. The listeners are only
        // attached to views later, in executeBindings().
        firstClickListener = new ClickListener(this, 1);
        secondClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included toolbar binding observing the same lifecycle as this
        // binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(PlanViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                PlanViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // With no view model set the click is ignored. The model is read at click
                    // time, so a later setViewModel() takes effect without reattaching the
                    // listeners.
                    viewModel.onHide();
                }
                break;
            }
            case 2: {
                PlanViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onShow();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change made while bindings run
        // sets new bits and requests another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PlanViewModel viewModel = this.viewModel;
        // view model changed (2) or full rebind (4)
        long valueCopy = dirtyFlags & 6L;
        // Example: after construction the flags are 4, and setViewModel() makes them 6, so both
        // branches run. A later setViewModel() alone leaves 2, which updates the toolbar handler
        // but skips the listeners.
        if ((dirtyFlags & 4L) != 0) {
            this.btnApply.setOnClickListener(firstClickListener);
            this.btnBackToOriginalSize.setOnClickListener(secondClickListener);
        }
        if (valueCopy != 0) {
            this.toolbar.setHandler(viewModel);
        }
        // The toolbar's own pending bindings run on every pass, after its handler has been
        // updated.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending view model bit is dropped. Bit 4 already
            // covers the view model update in executeBindings().
            dirtyFlags = 4L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            // The cast throws ClassCastException if another type is passed for id 2. Any other id
            // is left unset and reported as false.
            setViewModel((PlanViewModel) variable);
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
