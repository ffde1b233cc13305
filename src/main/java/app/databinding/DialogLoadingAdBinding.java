/*
 * Binding for the full-screen ad loading dialog layout that exposes only its title text view;
 * inflate loads LayoutIds.dialog_loading_ad_full_screen detached from any parent, and the caller
 * must attach the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.res.LayoutIds;

public abstract class DialogLoadingAdBinding extends ViewDataBinding {
     public final AppCompatTextView titleText;
   /**
    * titleText arrives already found by the subclass's single view lookup.
    */
   public DialogLoadingAdBinding( Object _bindingComponent, View _root, int _localFieldCount  , final AppCompatTextView titleText ) {
      super( _bindingComponent, _root, _localFieldCount ) ;
    this.titleText = titleText;
  }
  public static DialogLoadingAdBinding inflate( LayoutInflater inflater )  {
      return inflate( inflater, DataBindingUtil.getDefaultComponent() ) ;
  }
  @Deprecated
  public static DialogLoadingAdBinding inflate( LayoutInflater inflater,  Object component )  {
      // The cast requires the runtime to map this layout id to a DialogLoadingAdBinding subclass.
      return (DialogLoadingAdBinding) ViewDataBinding.inflateInternal( inflater, LayoutIds.dialog_loading_ad_full_screen, null, false, component ) ;
  }
}
