/*
 * Binding for a title item layout whose only exposed view is a single text view. Unlike the screen
 * bindings, inflate takes a parent and attachToRoot and passes both into the inflation of
 * LayoutIds.item_title. The parent's layout parameters therefore apply, and the view can be
 * attached at once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.res.LayoutIds;

public abstract class ItemTitleBinding extends ViewDataBinding {
     public final AppCompatTextView titleText;
   /**
    * titleText is the only view passed in; in ItemTitleBindingImpl it is also the root.
    */
   public ItemTitleBinding( Object _bindingComponent, View _root, int _localFieldCount  , final AppCompatTextView titleText ) {
      super( _bindingComponent, _root, _localFieldCount ) ;
    this.titleText = titleText;
  }
  /**
   * Delegates with the default binding component, keeping the caller's parent and attach choice.
   */
  public static ItemTitleBinding inflate( LayoutInflater inflater,  ViewGroup root,  boolean attachToRoot )  {
      return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() ) ;
  }
  @Deprecated
  public static ItemTitleBinding inflate( LayoutInflater inflater,  ViewGroup root,  boolean attachToRoot,  Object component )  {
      // The cast requires the runtime to map LayoutIds.item_title to an ItemTitleBinding subclass.
      return (ItemTitleBinding) ViewDataBinding.inflateInternal( inflater, LayoutIds.item_title, root, attachToRoot, component ) ;
  }
}
