/*
 * Holds typed references to the views of a second paywall layout: an action button, two images,
 * title, subtitle, price and info texts, three ConstraintLayout Groups, a promo container and a
 * nested binding for an included detail layout. inflate loads LayoutIds.fragment_paywall_6 through
 * the data binding runtime, which creates the concrete subclass. That subclass finds the views and
 * passes them into these final fields in the constructor's parameter order. No model variable is
 * declared.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.obrinex.bigfont.views.StatusBarView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.res.LayoutIds;

public abstract class FragmentPaywall6Binding extends ViewDataBinding {
     public final AppCompatButton actionButton;
     public final AppCompatImageView iconImage;
     public final ConstraintLayout contentLayout;
     /**
      * Despite the name, this holds an ItemDetailBinding.
      */
     public final ItemDetailBinding tryAgainLayout;
     public final ConstraintLayout rootLayout;
     public final AppCompatImageView photoImage;
     /**
      * Groups apply visibility to every view they reference, so toggling one changes several views
      * at once.
      */
     public final Group loadingGroup;
     public final ConstraintLayout promoLayout;
     public final Group priceGroup;
     public final Group infoGroup;
     public final StatusBarView statusBar;
     public final AppCompatTextView titleText;
     public final AppCompatTextView subtitleText;
     public final AppCompatTextView priceText;
     public final AppCompatTextView infoText;
   /**
    * Several arguments share a type; subclasses must pass them exactly in this order, because
    * swapping same-typed views compiles but binds the wrong view.
    */
   public FragmentPaywall6Binding( Object _bindingComponent, View _root, int _localFieldCount  , final AppCompatButton actionButton, final AppCompatImageView iconImage, final ConstraintLayout contentLayout, final ItemDetailBinding tryAgainLayout, final ConstraintLayout rootLayout, final AppCompatImageView photoImage, final Group loadingGroup, final ConstraintLayout promoLayout, final Group priceGroup, final Group infoGroup, final StatusBarView statusBar, final AppCompatTextView titleText, final AppCompatTextView subtitleText, final AppCompatTextView priceText, final AppCompatTextView infoText ) {
      super( _bindingComponent, _root, _localFieldCount ) ;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.tryAgainLayout = tryAgainLayout;
    this.rootLayout = rootLayout;
    this.photoImage = photoImage;
    this.loadingGroup = loadingGroup;
    this.promoLayout = promoLayout;
    this.priceGroup = priceGroup;
    this.infoGroup = infoGroup;
    this.statusBar = statusBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.infoText = infoText;
  }
  /**
   * Delegates with the default binding component.
   */
  public static FragmentPaywall6Binding inflate( LayoutInflater inflater )  {
      return inflate( inflater, DataBindingUtil.getDefaultComponent() ) ;
  }
  @Deprecated
  public static FragmentPaywall6Binding inflate( LayoutInflater inflater,  Object component )  {
      // Detached inflation with no parent; the caller attaches the root, and the cast needs this
      // layout id to map to a FragmentPaywall6Binding.
      return (FragmentPaywall6Binding) ViewDataBinding.inflateInternal( inflater, LayoutIds.fragment_paywall_6, null, false, component ) ;
  }
}
