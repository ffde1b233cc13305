package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import g1.f_2;
import g1.g_2;
import app.res.LayoutIds;

/**
 * The loading dialog has no bound views, only its root.
 */
public abstract class DialogLoadingBinding extends g_2 {
   public DialogLoadingBinding( Object _bindingComponent, View _root, int _localFieldCount ) {
      super( _bindingComponent, _root, _localFieldCount ) ;
  }
  /**
   * Inflates detached with the default component.
   */
  public static DialogLoadingBinding inflate( LayoutInflater inflater )  {
      return inflate( inflater, f_2.d() ) ;
  }
  @Deprecated
  public static DialogLoadingBinding inflate( LayoutInflater inflater,  Object component )  {
      return (DialogLoadingBinding) g_2.r( inflater, LayoutIds.dialog_loading_full_screen, null, false, component ) ;
  }
}
