/*
 * Abstract binding for the layout LayoutIds.bottom_sheet_sale. It holds final references to the
 * sheet's images, price text, buy-now and close views, its content, loading and try-again groups,
 * and the included try-again binding. The constructor stores the views and the included binding
 * that a subclass passes in, after ViewDataBinding receives the root and local field count. The
 * static inflate pair creates a binding from a LayoutInflater, and the two-argument form does the
 * actual inflation through inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import app.res.LayoutIds;

public abstract class SaleBottomSheetBinding extends androidx.databinding.ViewDataBinding {

   public final ConstraintLayout main;

   /**
    * A nested binding rather than a view; the implementation registers it as contained and
    * forwards its lifecycle owner and rebinds.
    */
   public final ItemTextIconBinding tryAgain;

   public final Guideline guideline1;

   public final AppCompatImageView imgBanner;

   public final AppCompatImageView ivBottomSheet;

   /**
    * A container, distinct from groupContent, which is a Group.
    */
   public final ConstraintLayout layoutContent;

   /**
    * A container, distinct from groupLoading; in the implementation, the view with id
    * layoutLoading fills groupLoading, not this field.
    */
   public final ConstraintLayout layoutLoading;

   public final AppCompatImageView iv1;

   public final AppCompatImageView ivClose;

   public final Group groupContent;

   public final Group groupLoading;

   public final Group groupTryAgain;

   public final NestedScrollView nestedScrollView;

   public final AppCompatTextView tv1;

   public final AppCompatTextView tvBuyNow;

   public final AppCompatTextView tvPriceMessage;

   public final AppCompatTextView tvPriceOrigin;

   public final AppCompatTextView tvPriceSale;

   public final AppCompatTextView tvPrivacyPolicies;

   public final AppCompatTextView tvSale;

   /**
    * Parameter order differs from field order, for example tvBuyNow is second and groupContent
    * last. A subclass must match each argument to its parameter.
    */
   public SaleBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
         ConstraintLayout main, AppCompatTextView tvBuyNow, AppCompatImageView ivClose,
         Guideline guideline1, AppCompatImageView imgBanner, AppCompatImageView ivBottomSheet,
         ConstraintLayout layoutContent, ConstraintLayout layoutLoading, AppCompatImageView iv1,
         Group groupLoading, Group groupTryAgain, NestedScrollView nestedScrollView,
         ItemTextIconBinding tryAgain, AppCompatTextView tv1, AppCompatTextView tvPriceMessage,
         AppCompatTextView tvPriceOrigin, AppCompatTextView tvPriceSale,
         AppCompatTextView tvPrivacyPolicies, AppCompatTextView tvSale, Group groupContent) {
      super(_bindingComponent, _root, _localFieldCount);
      this.main = main;
      this.tvBuyNow = tvBuyNow;
      this.ivClose = ivClose;
      this.guideline1 = guideline1;
      this.imgBanner = imgBanner;
      this.ivBottomSheet = ivBottomSheet;
      this.layoutContent = layoutContent;
      this.layoutLoading = layoutLoading;
      this.iv1 = iv1;
      this.groupLoading = groupLoading;
      this.groupTryAgain = groupTryAgain;
      this.nestedScrollView = nestedScrollView;
      this.tryAgain = tryAgain;
      this.tv1 = tv1;
      this.tvPriceMessage = tvPriceMessage;
      this.tvPriceOrigin = tvPriceOrigin;
      this.tvPriceSale = tvPriceSale;
      this.tvPrivacyPolicies = tvPrivacyPolicies;
      this.tvSale = tvSale;
      this.groupContent = groupContent;
   }

   /**
    * Uses the default binding component from androidx.databinding.DataBindingUtil.getDefaultComponent(), then inflates unattached with no parent.
    */
   public static SaleBottomSheetBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static SaleBottomSheetBinding inflate(LayoutInflater inflater, Object component) {
      return (SaleBottomSheetBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.bottom_sheet_sale, null, false, component);
   }
}
