/*
 * Abstract binding that keeps final references to a layout's containers (layout0, layout1 and two
 * sale layouts), icon and check images, and price, title and buy-now text views. It also holds a
 * mutable data field for a FontSizeViewModel. The constructor only stores what a subclass hands
 * in, after passing the root and local field count to ViewDataBinding. Setting the model is left
 * to the subclass's setData, so the view references and the model have separate lifecycles.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.mainscreen.FontSizeViewModel;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class PaywallPlanBinding extends androidx.databinding.ViewDataBinding {

   public final ConstraintLayout layout0;

   public final ConstraintLayout layoutSaleSale;

   public final ConstraintLayout layoutSaleForever;

   public final ConstraintLayout layout1;

   public final RoundedImageView imgIcon0;

   public final AppCompatImageView imgCheck0;

   public final AppCompatImageView imgCheck1;

   public final AppCompatImageView imgCheck2;

   public final AppCompatImageView imgCheck3;

   public final RoundedImageView imgIcon1;

   public final AppCompatTextView tvBuyNow;

   public final AppCompatTextView tvPriceMessage;

   public final AppCompatTextView tvSaveCost;

   public final AppCompatTextView tvTitle0;

   public final AppCompatTextView tvPerMsg0;

   public final AppCompatTextView tvPrice1;

   public final AppCompatTextView tvTitle1;

   public final AppCompatTextView tvPerMsg1;

   /**
    * Public, but a subclass's setData is the declared way to set it.
    */
   public FontSizeViewModel data;

   /**
    * Takes eighteen views, stored in parameter order. Every field is final, so the references
    * cannot change after construction.
    */
   public PaywallPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
         ConstraintLayout layout0, ConstraintLayout layoutSaleSale, ConstraintLayout layoutSaleForever,
         ConstraintLayout layout1, RoundedImageView imgIcon0, AppCompatImageView imgCheck0,
         AppCompatImageView imgCheck1, AppCompatImageView imgCheck2, AppCompatImageView imgCheck3,
         RoundedImageView imgIcon1, AppCompatTextView tvBuyNow, AppCompatTextView tvPriceMessage,
         AppCompatTextView tvSaveCost, AppCompatTextView tvTitle0, AppCompatTextView tvPerMsg0,
         AppCompatTextView tvPrice1, AppCompatTextView tvTitle1, AppCompatTextView tvPerMsg1) {
      super(_bindingComponent, _root, _localFieldCount);
      this.layout0 = layout0;
      this.layoutSaleSale = layoutSaleSale;
      this.layoutSaleForever = layoutSaleForever;
      this.layout1 = layout1;
      this.imgIcon0 = imgIcon0;
      this.imgCheck0 = imgCheck0;
      this.imgCheck1 = imgCheck1;
      this.imgCheck2 = imgCheck2;
      this.imgCheck3 = imgCheck3;
      this.imgIcon1 = imgIcon1;
      this.tvBuyNow = tvBuyNow;
      this.tvPriceMessage = tvPriceMessage;
      this.tvSaveCost = tvSaveCost;
      this.tvTitle0 = tvTitle0;
      this.tvPerMsg0 = tvPerMsg0;
      this.tvPrice1 = tvPrice1;
      this.tvTitle1 = tvTitle1;
      this.tvPerMsg1 = tvPerMsg1;
   }

   /**
    * Implementations store the model and schedule a rebind so the views pick it up.
    */
   public abstract void setData(FontSizeViewModel data);
}
