/*
 * Holds typed references to the views of the about-us screen layout, a nested binding for its
 * header and a ZoomViewModel slot. The static inflate methods inflate LayoutIds.activity_about_us
 * through the data binding runtime, which builds a concrete subclass such as
 * ActivityAboutUsBindingImpl. That subclass finds every view once and passes them into this
 * constructor. It also implements setViewModel so the model reaches the header binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.bigfont.views.StatusBarView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.res.LayoutIds;
import zoom.ZoomViewModel;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
     public final Barrier barrier;
     public final ConstraintLayout contentLayout;
     public final AppCompatImageView iconImage;
     /**
      * This is the binding of the included header layout, not a view; ActivityAboutUsBindingImpl
      * forwards lifecycle, invalidation and pending-binding checks to it.
      */
     public final ItemIconsBinding headerBinding;
     public final ConstraintLayout rootLayout;
     public final StatusBarView statusBar;
     public final AppCompatTextView titleText;
     public final AppCompatTextView subtitleText;
     public final AppCompatTextView labelText;
     public final AppCompatTextView valueText;
     public final AppCompatTextView captionText;
     public final AppCompatTextView footerText;
     public final AppCompatTextView linkText;
     public final AppCompatTextView noteText;
     public final AppCompatTextView versionText;
    /**
     * Holds the last model handed to setViewModel and is null until one is set.
     */
    public ZoomViewModel viewModel;
   /**
    * Views arrive already found by the subclass; _localFieldCount goes straight to
    * ViewDataBinding, which uses it to size its table of observed fields.
    */
   public ActivityAboutUsBinding( Object _bindingComponent, View _root, int _localFieldCount  , final Barrier barrier, final ConstraintLayout contentLayout, final AppCompatImageView iconImage, final ItemIconsBinding headerBinding, final ConstraintLayout rootLayout, final StatusBarView statusBar, final AppCompatTextView titleText, final AppCompatTextView subtitleText, final AppCompatTextView labelText, final AppCompatTextView valueText, final AppCompatTextView captionText, final AppCompatTextView footerText, final AppCompatTextView linkText, final AppCompatTextView noteText, final AppCompatTextView versionText ) {
      super( _bindingComponent, _root, _localFieldCount ) ;
    this.barrier = barrier;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.headerBinding = headerBinding;
    this.rootLayout = rootLayout;
    this.statusBar = statusBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.captionText = captionText;
    this.footerText = footerText;
    this.linkText = linkText;
    this.noteText = noteText;
    this.versionText = versionText;
  }
  /**
   * Delegates with the default binding component, so callers need not supply one.
   */
  public static ActivityAboutUsBinding inflate( LayoutInflater inflater )  {
      return inflate( inflater, DataBindingUtil.getDefaultComponent() ) ;
  }
  @Deprecated
  public static ActivityAboutUsBinding inflate( LayoutInflater inflater,  Object component )  {
      // Inflates with no parent and attachToRoot false, so the returned root is detached and the
      // caller must attach it; the cast holds only if the runtime maps this layout id to an
      // ActivityAboutUsBinding subclass.
      return (ActivityAboutUsBinding) ViewDataBinding.inflateInternal( inflater, LayoutIds.activity_about_us, null, false, component ) ;
  }
  /**
   * Implementations store the model and schedule a rebind so the header receives it.
   */
  public abstract void setViewModel( ZoomViewModel viewModel ) ;
}
