/*
 * Binds the sale bottom-sheet layout, which declares no variables. mapBindings fills a 22-slot
 * array: the CoordinatorLayout root at 0, two ConstraintLayouts without ids at 1 and 2, the
 * loading-price and try-again includes nested in them at 3 and 4, and id-tagged views at 5 to 21.
 * The second constructor casts these into SaleBottomSheetBinding's fields plus its own root and
 * loading-price references, registers both includes as contained and calls invalidateAll. Dirty
 * state is one flag, so executeBindings clears it and runs the two includes' bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import app.res.LayoutIds;
import app.res.ViewIds;

public class SaleBottomSheetBindingImpl extends SaleBottomSheetBinding {

   public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

   public static final SparseIntArray sViewsWithIds;

   static  {
      // 22 = 1 root + 2 containers + 2 includes + 17 id-tagged views (slots 5 to 21). Adding a
      // view or include means growing this count and the mapBindings count together.
      sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
      sIncludes.setIncludes(1, new String[]{"layout_loading_price"},
            new int[]{3}, new int[]{LayoutIds.layout_loading_price});
      sIncludes.setIncludes(2, new String[]{"layout_try_again"},
            new int[]{4}, new int[]{LayoutIds.layout_try_again});
      sViewsWithIds = new SparseIntArray();
      // For example ViewIds.btnClose maps to slot 8, which the constructor passes as ivClose, and
      // ViewIds.layoutLoading maps to slot 20, which becomes groupLoading.
      sViewsWithIds.put(ViewIds.bottomSheetContainer, 5);
      sViewsWithIds.put(ViewIds.imgBanner, 6);
      sViewsWithIds.put(ViewIds.imgBottomSheet, 7);
      sViewsWithIds.put(ViewIds.btnClose, 8);
      sViewsWithIds.put(ViewIds.guideline1, 9);
      sViewsWithIds.put(ViewIds.tvSale, 10);
      sViewsWithIds.put(ViewIds.iv1, 11);
      sViewsWithIds.put(ViewIds.tv1, 12);
      sViewsWithIds.put(ViewIds.tvPriceSale, 13);
      sViewsWithIds.put(ViewIds.tvPriceOrigin, 14);
      sViewsWithIds.put(ViewIds.tvPriceMessage, 15);
      sViewsWithIds.put(ViewIds.btBuyNow, 16);
      sViewsWithIds.put(ViewIds.nestedScrollView, 17);
      sViewsWithIds.put(ViewIds.tvPrivacyPolicies, 18);
      sViewsWithIds.put(ViewIds.viewGroupContent, 19);
      sViewsWithIds.put(ViewIds.layoutLoading, 20);
      sViewsWithIds.put(ViewIds.layoutTryAgain, 21);
   }

   public final CoordinatorLayout mboundView0;

   /**
    * The loading-price include from slot 3, held here because the superclass has no parameter for
    * it; the try-again include at slot 4 is the superclass's tryAgain.
    */
   public final AbstractLayoutLoadingPriceBinding mboundView01;

   /**
    * All bits are set until invalidateAll replaces them with 0x2; no other bit is used.
    */
   public long mDirtyFlags = -1L;

   public SaleBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
   }

   public SaleBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot order is not superclass order: slot 5 becomes main, slots 1 and 2 become
      // layoutContent and layoutLoading, and slot 4 becomes tryAgain. Each cast must match the
      // view at its slot.
      super(bindingComponent, root, 1, (ConstraintLayout) bindings[5],
            (AppCompatTextView) bindings[16], (AppCompatImageView) bindings[8], (Guideline) bindings[9],
            (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7], (ConstraintLayout) bindings[1],
            (ConstraintLayout) bindings[2], (AppCompatImageView) bindings[11], (Group) bindings[20],
            (Group) bindings[21], (NestedScrollView) bindings[17], (ItemTextIconBinding) bindings[4],
            (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[14],
            (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[10],
            (Group) bindings[19]);
      this.layoutContent.setTag(null);
      this.layoutLoading.setTag(null);
      // The root is kept here because the superclass has no parameter for slot 0.
      this.mboundView0 = (CoordinatorLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView01 = (AbstractLayoutLoadingPriceBinding) bindings[3];
      // Both includes are registered so their rebind requests go through this binding.
      setContainedBinding(mboundView01);
      setContainedBinding(tryAgain);
      setRootTag(root);
      // Called last because it invokes invalidateAll on mboundView01 and tryAgain, which must
      // already be assigned.
      invalidateAll();
   }

   @Override
   public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Both includes get the same owner as this binding.
      mboundView01.setLifecycleOwner(lifecycleOwner);
      tryAgain.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 0x2L;
      }
      // Invalidates both includes too, so a full rebind refreshes the whole sheet.
      mboundView01.invalidateAll();
      tryAgain.invalidateAll();
      requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      // Either include with pending work keeps the sheet pending.
      if (mboundView01.hasPendingBindings())     {  return true; }
      if (tryAgain.hasPendingBindings())     {  return true; }
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         // No variables are bound here, so clearing the flag is the binding's whole own work
         // before the includes run.
         mDirtyFlags = 0;
      }
      androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView01);
      androidx.databinding.ViewDataBinding.executeBindingsOn(tryAgain);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
