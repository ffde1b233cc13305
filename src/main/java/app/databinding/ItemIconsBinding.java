/*
 * Holds the two icon views of an icon row and a ZoomViewModel slot; it has no inflate methods and
 * is created as a child of an enclosing binding, as ActivityAboutUsBindingImpl does for its
 * header.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;
import zoom.ZoomViewModel;

public abstract class ItemIconsBinding extends ViewDataBinding {
     public final AppCompatImageView leftIcon;
     public final AppCompatImageView rightIcon;
    public ZoomViewModel viewModel;
   public ItemIconsBinding( Object _bindingComponent, View _root, int _localFieldCount  , final AppCompatImageView leftIcon, final AppCompatImageView rightIcon ) {
      super( _bindingComponent, _root, _localFieldCount ) ;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }
  /**
   * The enclosing binding calls this during its own executeBindings to pass its model down.
   */
  public abstract void setViewModel( ZoomViewModel viewModel ) ;
}
