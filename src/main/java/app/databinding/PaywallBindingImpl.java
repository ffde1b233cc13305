/*
 * Binds a paywall layout that declares no variables and only owns views and three included
 * layouts. mapBindings fills a 32-slot array: the NestedScrollView root at 0, three
 * ConstraintLayouts without ids at 1 to 3, the includes nested in them at 4 to 6, and id-tagged
 * views at 7 to 31. The second constructor casts these into AbstractFragmentPaywall3Binding's
 * fields, plus its own root and two include references, then registers each include as contained.
 * Dirty state is a single flag, so executeBindings clears it and runs each include's pending
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.obrinex.bigfont.views.StatusBarView;

public class PaywallBindingImpl extends AbstractFragmentPaywall3Binding {

   public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

   public static final SparseIntArray sViewsWithIds;

   static  {
      // The include at slot 4 sits inside slot 1, slot 5 inside slot 2 and slot 6 inside slot 3.
      // The string names must match the layouts given by LayoutIds.
      sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
      sIncludes.setIncludes(1, new String[]{"layout_benefits_paywall_3"},
            new int[]{4}, new int[]{LayoutIds.layout_benefits_paywall_3});
      sIncludes.setIncludes(2, new String[]{"layout_loading_price"},
            new int[]{5}, new int[]{LayoutIds.layout_loading_price});
      sIncludes.setIncludes(3, new String[]{"layout_try_again"},
            new int[]{6}, new int[]{LayoutIds.layout_try_again});
      // Ids map to slots 7 to 31. For example, ViewIds.layoutLoading goes to slot 30, which the
      // constructor casts to Group.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(ViewIds.statusBarView, 7);
      sViewsWithIds.put(ViewIds.btClose, 8);
      sViewsWithIds.put(ViewIds.ivPro, 9);
      sViewsWithIds.put(ViewIds.tv1, 10);
      sViewsWithIds.put(ViewIds.guideline, 11);
      sViewsWithIds.put(ViewIds.layoutPlan0, 12);
      sViewsWithIds.put(ViewIds.layoutChildrenPlan0, 13);
      sViewsWithIds.put(ViewIds.marginView, 14);
      sViewsWithIds.put(ViewIds.tvSaveCost, 15);
      sViewsWithIds.put(ViewIds.layout1, 16);
      sViewsWithIds.put(ViewIds.tvPrice0, 17);
      sViewsWithIds.put(ViewIds.tvPriceDes, 18);
      sViewsWithIds.put(ViewIds.tvTitle0, 19);
      sViewsWithIds.put(ViewIds.tvPerMsg0, 20);
      sViewsWithIds.put(ViewIds.layoutPlan1, 21);
      sViewsWithIds.put(ViewIds.tvPrice1, 22);
      sViewsWithIds.put(ViewIds.tvTitle1, 23);
      sViewsWithIds.put(ViewIds.tvPerMsg1, 24);
      sViewsWithIds.put(ViewIds.btBuyNow, 25);
      sViewsWithIds.put(ViewIds.tvBtBuyNow, 26);
      sViewsWithIds.put(ViewIds.tvPriceMessage, 27);
      sViewsWithIds.put(ViewIds.tvPrivacyPolicies, 28);
      sViewsWithIds.put(ViewIds.viewGroupInfo, 29);
      sViewsWithIds.put(ViewIds.layoutLoading, 30);
      sViewsWithIds.put(ViewIds.layoutTryAgain, 31);
   }

   public final NestedScrollView mboundView0;

   /**
    * The loading-price include from slot 5, held here because the superclass takes no parameter
    * for it.
    */
   public final AbstractLayoutLoadingPriceBinding mboundView02;

   /**
    * The try-again include from slot 6, also held only by this class.
    */
   public final ItemTextIconBinding mboundView03;

   /**
    * All bits are set until invalidateAll replaces them with 0x2; no other bit is used.
    */
   public long mDirtyFlags = -1L;

   public PaywallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
   }

   public PaywallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot order is not superclass order; for example the first argument is slot 25 and the
      // benefits include at slot 4 comes fourth. Each cast must match the view at its slot, or
      // construction throws ClassCastException.
      super(bindingComponent, root, 1, (RelativeLayout) bindings[25],
            (AppCompatImageView) bindings[8], (Guideline) bindings[11], (AbstractItemGridBinding) bindings[4],
            (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[3], (AppCompatImageView) bindings[9],
            (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[13],
            (Group) bindings[30], (CardView) bindings[12], (ConstraintLayout) bindings[21],
            (Group) bindings[31], (View) bindings[14], (StatusBarView) bindings[7],
            (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[26], (AppCompatTextView) bindings[20],
            (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[22],
            (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[28],
            (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[23],
            (Group) bindings[29]);
      // Registers the slot-4 include so its rebind requests go through this binding.
      setContainedBinding(benefitsLayout);
      this.plan0Layout.setTag(null);
      this.plan1Layout.setTag(null);
      this.tryAgainLayout.setTag(null);
      // The root is kept here because the superclass has no parameter for slot 0.
      this.mboundView0 = (NestedScrollView) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView02 = (AbstractLayoutLoadingPriceBinding) bindings[5];
      setContainedBinding(mboundView02);
      this.mboundView03 = (ItemTextIconBinding) bindings[6];
      setContainedBinding(mboundView03);
      setRootTag(root);
      // Called last because it invokes invalidateAll on all three includes, and these must already
      // be assigned.
      invalidateAll();
   }

   @Override
   public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Each of the three includes gets the same owner as this binding.
      benefitsLayout.setLifecycleOwner(lifecycleOwner);
      mboundView02.setLifecycleOwner(lifecycleOwner);
      mboundView03.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 0x2L;
      }
      // Invalidates every include too, so a full rebind here refreshes the whole tree.
      benefitsLayout.invalidateAll();
      mboundView02.invalidateAll();
      mboundView03.invalidateAll();
      requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      // Any include with pending work keeps the whole paywall pending, even after the own flag is
      // cleared.
      if (benefitsLayout.hasPendingBindings())     {  return true; }
      if (mboundView02.hasPendingBindings())     {  return true; }
      if (mboundView03.hasPendingBindings())     {  return true; }
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         // No variables are bound here, so clearing the flag is all the binding's own work.
         mDirtyFlags = 0;
      }
      // The includes run in the order they were registered: benefits, loading price, try again.
      androidx.databinding.ViewDataBinding.executeBindingsOn(benefitsLayout);
      androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView02);
      androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView03);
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
