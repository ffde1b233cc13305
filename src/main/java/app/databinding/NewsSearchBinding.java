/*
 * Concrete binding for a search screen with a web view, a recycler list, an overlay and error
 * views, plus three included sub-layouts whose bindings it owns. The constructor maps a
 * fourteen-slot view array, registers the includes as contained bindings and creates one click
 * listener for the title text. A view model given to setViewModel is pushed down to the toolbar,
 * progress and empty-view bindings on the next pass. Lifecycle owner, invalidation, pending checks
 * and bindings passes are all forwarded to those three children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.bigfont.customview.ObservableWebView;
import com.obrinex.bigfont.views.StatusBarView;

import callback.ClickListener;
import app.newssearch.ActionsViewModel;
import app.res.LayoutIds;
import app.res.ViewIds;

public class NewsSearchBinding extends ActivityZenvaToSearchBinding implements ClickListener.ClickCallback {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public final View.OnClickListener titleClickListener;
    public long dirtyFlags;

    static {
        // Slots 4 and 5 hold the two layouts included inside the view at slot 1, and slot 6 holds
        // the preview toolbar included inside slot 3. The constructor casts slot 4 to
        // ProfileBinding, slot 5 to ActionsBinding and slot 6 to SearchBarBinding2.
        androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        includedLayouts = includes;
        includes.setIncludes(1, new String[]{"layout_tool_bar_search", "layout_bottom_nav_news_search"}, new int[]{4, 5}, new int[]{LayoutIds.layout_tool_bar_search, LayoutIds.layout_bottom_nav_news_search});
        includes.setIncludes(3, new String[]{"layout_tool_bar_search_preview"}, new int[]{6}, new int[]{LayoutIds.layout_tool_bar_search_preview});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Views found by id take slots 7 to 13; slots 0 to 3 are the tagged views cast as the
        // root, the two containers and the title text.
        sparseIntArray.put(ViewIds.statusBarView, 7);
        sparseIntArray.put(ViewIds.webView, 8);
        sparseIntArray.put(ViewIds.overLay, 9);
        sparseIntArray.put(ViewIds.layoutTryAgain, 10);
        sparseIntArray.put(ViewIds.ivError, 11);
        sparseIntArray.put(ViewIds.tvError, 12);
        sparseIntArray.put(ViewIds.rvSuggestions, 13);
    }

    public NewsSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View v) {
        this(bindingComponent, v, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, v, 14, includedLayouts, viewsWithIds));
    }

    public NewsSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View v, Object[] bindings) {
        super(bindingComponent, v, 3, (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[11], (ActionsBinding) bindings[5], (ConstraintLayout) bindings[3], (ProfileBinding) bindings[4], (SearchBarBinding2) bindings[6], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0], (FrameLayout) bindings[9], (RecyclerView) bindings[13], (StatusBarView) bindings[7], (AppCompatTextView) bindings[12], (ObservableWebView) bindings[8]);
        this.dirtyFlags = -1;
        this.titleText.setTag(null);
        // Each include is registered as contained here and is then driven from executeBindings,
        // hasPendingBindings and invalidateAll below.
        setContainedBinding(this.toolbar);
        this.rootLayout.setTag(null);
        setContainedBinding(this.progressView);
        setContainedBinding(this.emptyView);
        this.bottomLayout.setTag(null);
        this.overlayLayout.setTag(null);
        setRootTag(v);
        this.titleClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner as this screen.
        this.progressView.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(ActionsViewModel actionsViewModel) {
        this.mViewModel = actionsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        // Only one listener exists, so sourceId is not checked. A click while no view model is set
        // does nothing.
        ActionsViewModel actionsViewModel = this.mViewModel;
        if (actionsViewModel != null) {
            actionsViewModel.onTitleClick();
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActionsViewModel actionsViewModel = this.mViewModel;
        // bit 8: view model changed, bit 16: full rebind
        long viewModelFlags = flags & 24;
        // Worked case: after invalidateAll the flags are 16, and setViewModel then makes them 24,
        // so one pass attaches the title listener and pushes the model. A later setViewModel alone
        // gives 8, so only the model is pushed again.
        if ((flags & 16) != 0) {
            this.titleText.setOnClickListener(this.titleClickListener);
        }
        if (viewModelFlags != 0) {
            this.toolbar.setViewModel(actionsViewModel);
            this.progressView.setViewModel(actionsViewModel);
            this.emptyView.setPresenter(actionsViewModel);
        }
        // Every child's pending bindings run in the same pass, whether or not a new model was
        // pushed, so the children's own dirty state is flushed too.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.progressView);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.toolbar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.emptyView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // With no local changes, a child that still has work pending makes this binding report
        // pending.
        return this.progressView.hasPendingBindings() || this.toolbar.hasPendingBindings() || this.emptyView.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        // Children are invalidated before this binding's rebind request, so the coming pass finds
        // all four dirty.
        this.progressView.invalidateAll();
        this.toolbar.invalidateAll();
        this.emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((ActionsViewModel) variable);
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
