/*
 * Binding for the full-screen loading dialog layout, which exposes no views beyond its root;
 * inflate loads LayoutIds.dialog_loading_full_screen with no parent, so the caller attaches the
 * returned root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.res.LayoutIds;

public abstract class DialogLoadingBinding extends ViewDataBinding {
   /**
    * Only the root is tracked, so only the base arguments are needed.
    */
   public DialogLoadingBinding( Object _bindingComponent, View _root, int _localFieldCount ) {
      super( _bindingComponent, _root, _localFieldCount ) ;
  }
  public static DialogLoadingBinding inflate( LayoutInflater inflater )  {
      return inflate( inflater, DataBindingUtil.getDefaultComponent() ) ;
  }
  @Deprecated
  public static DialogLoadingBinding inflate( LayoutInflater inflater,  Object component )  {
      return (DialogLoadingBinding) ViewDataBinding.inflateInternal( inflater, LayoutIds.dialog_loading_full_screen, null, false, component ) ;
  }
}
