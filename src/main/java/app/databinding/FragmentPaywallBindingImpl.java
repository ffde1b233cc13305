/*
 * Builds the paywall binding from an 18-slot array, wires three included layouts in as child
 * bindings, and forwards lifecycle, invalidation, pending checks and execution to each child.
 * sIncludes records which container holds each include and which slot receives it, and
 * sViewsWithIds places the remaining id-mapped views in slots 7 to 17. No variables are bound at
 * this level, so executeBindings clears its own flags and then runs every child binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.res.ViewIds;
import com.obrinex.bigfont.views.StatusBarView;

public class FragmentPaywallBindingImpl extends FragmentPaywall6Binding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Eighteen slots: the root at 0, containers at 1 to 3, includes at 4 to 6, and id-mapped views
    // at 7 to 17.
    sIncludes = new IncludedLayouts(18);
    // Container slot 1 holds the include named layout_introduce_free_trial, whose binding goes
    // into slot 4; the two calls below map containers 2 and 3 to slots 5 and 6 the same way.
    sIncludes.setIncludes(1, 
            new String[] {"layout_introduce_free_trial"},
            new int[] {4},
            new int[] {app.res.LayoutIds.layout_introduce_free_trial});
    sIncludes.setIncludes(2, 
            new String[] {"layout_loading_price"},
            new int[] {5},
            new int[] {app.res.LayoutIds.layout_loading_price});
    sIncludes.setIncludes(3, 
            new String[] {"layout_try_again"},
            new int[] {6},
            new int[] {app.res.LayoutIds.layout_try_again});
    // Ids not listed here are found through their slot positions rather than by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.statusBarView, 7);
    sViewsWithIds.put(ViewIds.ivPro, 8);
    sViewsWithIds.put(ViewIds.btClose, 9);
    sViewsWithIds.put(ViewIds.tvPrice, 10);
    sViewsWithIds.put(ViewIds.tvTryTrialQuestion, 11);
    sViewsWithIds.put(ViewIds.btBuyNow, 12);
    sViewsWithIds.put(ViewIds.tvPriceMessage, 13);
    sViewsWithIds.put(ViewIds.tvPrivacyPolicies, 14);
    sViewsWithIds.put(ViewIds.priceInfo, 15);
    sViewsWithIds.put(ViewIds.layoutLoading, 16);
    sViewsWithIds.put(ViewIds.layoutTryAgain, 17);
  }

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AbstractLayoutLoadingPriceBinding loadingPriceBinding;

  @NonNull
  public final ItemTextIconBinding tryAgainBinding;

  /**
   * Starts with every bit dirty until invalidateAll narrows it.
   */
  public long mDirtyFlags = -1L;

  public FragmentPaywallBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eighteen slots must match the highest index used below plus one, or a cast would read past
    // the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  public FragmentPaywallBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves one observed-field slot in the base class, although
    // onFieldChange here ignores every change.
    super(bindingComponent, root, 1 , (AppCompatButton) bindings[12]
        , (AppCompatImageView) bindings[9]
        , (ConstraintLayout) bindings[2]
        , (ItemDetailBinding) bindings[4]
        , (ConstraintLayout) bindings[3]
        , (AppCompatImageView) bindings[8]
        , (Group) bindings[16]
        , (ConstraintLayout) bindings[1]
        , (Group) bindings[17]
        , (Group) bindings[15]
        , (StatusBarView) bindings[7]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[11]
        );
    this.photoImage.setTag(null);
    // Registering each child as a contained binding lets this binding treat it as part of its own
    // tree.
    setContainedBinding(this.tryAgainLayout);
    this.rootLayout.setTag(null);
    this.promoLayout.setTag(null);
    // Slot 0 is the inflated root, which this layout types as a ScrollView.
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.loadingPriceBinding = (AbstractLayoutLoadingPriceBinding) bindings[5];
    // Registered like the other includes, so it is forwarded lifecycle and invalidation calls and
    // is run from executeBindings.
    setContainedBinding(this.loadingPriceBinding);
    this.tryAgainBinding = (ItemTextIconBinding) bindings[6];
    setContainedBinding(this.tryAgainBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Each child gets the same owner, so any lifecycle-aware data inside the includes follows this
    // screen's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    tryAgainLayout.setLifecycleOwner(lifecycleOwner);
    loadingPriceBinding.setLifecycleOwner(lifecycleOwner);
    tryAgainBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 1, which marks a full rebind for this level.
        mDirtyFlags = 2L;
    }
    // Children are invalidated as well, so a full rebind covers the whole tree, not just this
    // level.
    tryAgainLayout.invalidateAll();
    loadingPriceBinding.invalidateAll();
    tryAgainBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if this level or any child still has work; the first child that does ends the check.
    if (tryAgainLayout.hasPendingBindings()) {
      return true;
    }
    if (loadingPriceBinding.hasPendingBindings()) {
      return true;
    }
    if (tryAgainBinding.hasPendingBindings()) {
      return true;
    }
    return false;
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
      mDirtyFlags = 0;
    }
    // Runs after this level's flags are cleared, so each child's own pending work executes in the
    // same pass.
    executeBindingsOn(tryAgainLayout);
    executeBindingsOn(loadingPriceBinding);
    executeBindingsOn(tryAgainBinding);
  }
}
