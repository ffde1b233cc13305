/*
 * Binds a search screen: it passes a SearchViewModel into the included toolbar search layout and
 * sends taps on the title to the model's onGoClicked. mapBindings fills ten slots: the root at 0,
 * a container at 1 whose include layout_tool_bar_search_app_preview lands in slot 3, the title at
 * 2, and id-mapped views at 4 to 9. setViewModel sets dirty bit 0x2 and invalidateAll sets 0x4.
 * executeBindings attaches the listener only for 0x4, hands the model to the include for either
 * bit, and always runs the include's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.bigfont.search.SearchViewModel;
import app.res.LayoutIds;
import app.res.ViewIds;
import callback.ClickListener;
import com.obrinex.bigfont.views.StatusBarView;

public class SearchBindingImpl extends ActivityBigIconSearchBinding implements ClickListener.ClickCallback {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots cover indexes 0 through 9 as listed above.
    sIncludes = new IncludedLayouts(10);
    sIncludes.setIncludes(1, 
            new String[] {"layout_tool_bar_search_app_preview"},
            new int[] {3},
            new int[] {LayoutIds.layout_tool_bar_search_app_preview});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.statusBarView, 4);
    sViewsWithIds.put(ViewIds.rvAppSuggestions, 5);
    sViewsWithIds.put(ViewIds.iv1, 6);
    sViewsWithIds.put(ViewIds.tv1, 7);
    sViewsWithIds.put(ViewIds.tv2, 8);
    sViewsWithIds.put(ViewIds.layoutNoResult, 9);
  }

  /**
   * The one listener is created with id 1; the callback ignores the id because no other listener
   * exists.
   */
  public final View.OnClickListener clickListener;

  /**
   * Bit 0x2 records a model change and bit 0x4 a full rebind; -1 marks all bits dirty until the
   * constructor runs.
   */
  public long mDirtyFlags = -1L;

  public SearchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves one observed-field slot in the base class and passes the views from their slots in
    // the parent's parameter order.
    super(bindingComponent, root, 1 , (AppCompatTextView) bindings[2]
        , (AppCompatImageView) bindings[6]
        , (ConstraintLayout) bindings[1]
        , (Group) bindings[9]
        , (AbstractSearchBarBinding) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (RecyclerView) bindings[5]
        , (StatusBarView) bindings[4]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[8]
        );
    this.titleText.setTag(null);
    this.rootLayout.setTag(null);
    // Registers the include as a child so the calls forwarded below reach it as part of this
    // binding.
    setContainedBinding(this.searchInclude);
    this.contentLayout.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same lifecycle owner as this screen.
    searchInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full rebind sets only 0x4, which also satisfies the 0x6 mask, so both the listener and
        // the model are reapplied.
        mDirtyFlags = 4L;
    }
    // The include is invalidated too, so it rebinds fully with this binding.
    searchInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include counts as pending here.
    if (searchInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  public void setViewModel(@Nullable SearchViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Sets only bit 0x2, so the next pass updates the include's model without reattaching the
      // click listener.
      mDirtyFlags |= 0x2L;
    }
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once after the flags are cleared, so this pass uses a single model value throughout.
    SearchViewModel viewModel = this.viewModel;
    // Example: after setViewModel alone the flags are 0x2, so 0x2 & 0x4 = 0 skips the listener and
    // 0x2 & 0x6 = 2 forwards the model.
    if ((dirtyFlags & 0x4L) != 0) {
      this.titleText.setOnClickListener(clickListener);
    }
    // view model changed or full rebind
    if ((dirtyFlags & 0x6L) != 0) {
      searchInclude.setViewModel(viewModel);
    }
    // Runs on every pass, so the include's own pending changes execute even when this level had
    // nothing new to do.
    executeBindingsOn(searchInclude);
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // The model is read at tap time, so a model set after the listener was attached is used; if it
    // is null, the tap does nothing.
    SearchViewModel viewModel_ = viewModel;
    // viewModel != null
    if (viewModel_ != null) {
      viewModel_.onGoClicked();
    }
  }
}
