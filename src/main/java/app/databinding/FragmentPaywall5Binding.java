/*
 * Holds typed references to the views of a paywall screen: purchase and close controls, price,
 * discount and trial texts, a Lottie progress animation and three ConstraintLayout Groups for
 * loading, retry and price information. The static inflate methods load
 * LayoutIds.fragment_paywall_5 through the data binding runtime, which builds a concrete subclass
 * such as FragmentPaywall5BindingImpl. That subclass finds the views and passes them into the
 * final fields in the constructor's parameter order. No model variable is declared here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.bigfont.views.StatusBarView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.res.LayoutIds;

public abstract class FragmentPaywall5Binding extends ViewDataBinding {
     public final AppCompatButton buyNowButton;
     public final AppCompatImageView closeButton;
     public final AppCompatImageView bgSaleImage;
     /**
      * Container of the included retry layout; the included layout's own binding is held by the
      * subclass, not here.
      */
     public final ConstraintLayout tryAgainLayout;
     /**
      * Groups apply visibility to every view they reference, so toggling one changes several views
      * at once.
      */
     public final Group priceInfoGroup;
     public final StatusBarView statusBar;
     public final AppCompatTextView priceMessageText;
     public final AppCompatTextView subtitleText;
     public final AppCompatImageView discountImage;
     public final AppCompatTextView discountText;
     public final AppCompatTextView privacyText;
     public final Group tryAgainGroup;
     public final AppCompatTextView freeTrialText;
     public final Group loadingGroup;
     public final AppCompatTextView infoText;
     public final AppCompatTextView titleText;
     /**
      * Container of the included price-loading layout.
      */
     public final ConstraintLayout loadingPriceLayout;
     /**
      * This is a Lottie animation view, not a platform ProgressBar.
      */
     public final LottieAnimationView progressBar;
   /**
    * Parameter order is not field order; subclasses must follow this list exactly, because many
    * arguments share a type and a swap would compile but bind the wrong view.
    */
   public FragmentPaywall5Binding( Object _bindingComponent, View _root, int _localFieldCount  , final AppCompatButton buyNowButton, final AppCompatImageView closeButton, final AppCompatImageView bgSaleImage, final ConstraintLayout loadingPriceLayout, final ConstraintLayout tryAgainLayout, final AppCompatImageView discountImage, final Group loadingGroup, final Group tryAgainGroup, final Group priceInfoGroup, final LottieAnimationView progressBar, final StatusBarView statusBar, final AppCompatTextView discountText, final AppCompatTextView freeTrialText, final AppCompatTextView priceMessageText, final AppCompatTextView privacyText, final AppCompatTextView infoText, final AppCompatTextView subtitleText, final AppCompatTextView titleText ) {
      super( _bindingComponent, _root, _localFieldCount ) ;
    this.buyNowButton = buyNowButton;
    this.closeButton = closeButton;
    this.bgSaleImage = bgSaleImage;
    this.loadingPriceLayout = loadingPriceLayout;
    this.tryAgainLayout = tryAgainLayout;
    this.discountImage = discountImage;
    this.loadingGroup = loadingGroup;
    this.tryAgainGroup = tryAgainGroup;
    this.priceInfoGroup = priceInfoGroup;
    this.progressBar = progressBar;
    this.statusBar = statusBar;
    this.discountText = discountText;
    this.freeTrialText = freeTrialText;
    this.priceMessageText = priceMessageText;
    this.privacyText = privacyText;
    this.infoText = infoText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
  /**
   * Uses the default binding component.
   */
  public static FragmentPaywall5Binding inflate( LayoutInflater inflater )  {
      return inflate( inflater, DataBindingUtil.getDefaultComponent() ) ;
  }
  @Deprecated
  public static FragmentPaywall5Binding inflate( LayoutInflater inflater,  Object component )  {
      // Detached inflation, with no parent and attachToRoot false; the cast needs the runtime to
      // map this layout id to a FragmentPaywall5Binding.
      return (FragmentPaywall5Binding) ViewDataBinding.inflateInternal( inflater, LayoutIds.fragment_paywall_5, null, false, component ) ;
  }
}
