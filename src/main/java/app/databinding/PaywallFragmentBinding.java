/*
 * Abstract binding for the layout LayoutIds.fragment_paywall_4. It keeps final references to its
 * plan, price and status views and groups, and declares no model variable. The constructor stores
 * the views a subclass passes in, in parameter order, after ViewDataBinding receives the root and
 * local field count. The two static inflate methods build the binding from a LayoutInflater. The
 * one-argument form fetches DataBindingUtil's default component and delegates to the two-argument
 * form, which calls inflateInternal with no parent and without attaching.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.res.LayoutIds;

import com.obrinex.bigfont.views.StatusBarView;

public abstract class PaywallFragmentBinding extends androidx.databinding.ViewDataBinding {

   public final AppCompatImageView imgPro;

   public final View marginView;

   public final Group groupPlan0;

   public final Group groupPlan1;

   public final Group groupContent;

   public final Group groupLoading;

   /**
    * Typed as plain View, so any view kind in the layout can fill it.
    */
   public final View guideline;

   public final AppCompatImageView imgBack;

   public final AppCompatTextView tvBackgroundSale;

   public final AppCompatTextView tvPrice0;

   public final AppCompatTextView tvPerMsg0;

   public final AppCompatTextView tvPrice1;

   public final AppCompatTextView tvPriceMessage;

   public final ConstraintLayout layoutPlanContainer;

   public final StatusBarView statusBar;

   public final SwitchCompat switchToggle;

   public final AppCompatTextView tvSaveCost;

   public final AppCompatTextView tvTitle0;

   public final ConstraintLayout layoutChildren;

   /**
    * Parameter order differs from field order, for example marginView comes first and guideline
    * last. A subclass must match each argument to its parameter.
    */
   public PaywallFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
         View marginView, AppCompatImageView imgBack, ConstraintLayout layoutPlanContainer,
         ConstraintLayout layoutChildren, AppCompatImageView imgPro, Group groupPlan0,
         Group groupPlan1, Group groupContent, Group groupLoading, StatusBarView statusBar,
         SwitchCompat switchToggle, AppCompatTextView tvSaveCost, AppCompatTextView tvPrice0,
         AppCompatTextView tvBackgroundSale, AppCompatTextView tvTitle0,
         AppCompatTextView tvPerMsg0, AppCompatTextView tvPrice1,
         AppCompatTextView tvPriceMessage, View guideline) {
      super(_bindingComponent, _root, _localFieldCount);
      this.marginView = marginView;
      this.imgBack = imgBack;
      this.layoutPlanContainer = layoutPlanContainer;
      this.layoutChildren = layoutChildren;
      this.imgPro = imgPro;
      this.groupPlan0 = groupPlan0;
      this.groupPlan1 = groupPlan1;
      this.groupContent = groupContent;
      this.groupLoading = groupLoading;
      this.statusBar = statusBar;
      this.switchToggle = switchToggle;
      this.tvSaveCost = tvSaveCost;
      this.tvPrice0 = tvPrice0;
      this.tvBackgroundSale = tvBackgroundSale;
      this.tvTitle0 = tvTitle0;
      this.tvPerMsg0 = tvPerMsg0;
      this.tvPrice1 = tvPrice1;
      this.tvPriceMessage = tvPriceMessage;
      this.guideline = guideline;
   }

   /**
    * The root comes back unattached, so the caller must add it to a parent itself.
    */
   public static PaywallFragmentBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static PaywallFragmentBinding inflate(LayoutInflater inflater, Object component) {
      return (PaywallFragmentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_paywall_4, null, false, component);
   }
}
