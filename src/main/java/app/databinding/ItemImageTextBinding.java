/*
 * Holds an icon and a label for an image-and-text item together with a PinViewModel slot; it has
 * no inflate methods, so it is obtained through the data binding runtime or an enclosing binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;
import pin.PinViewModel;

public abstract class ItemImageTextBinding extends ViewDataBinding {
     public final AppCompatImageView iconImage;
     public final AppCompatTextView labelText;
    public PinViewModel viewModel;
   public ItemImageTextBinding( Object _bindingComponent, View _root, int _localFieldCount  , final AppCompatImageView iconImage, final AppCompatTextView labelText ) {
      super( _bindingComponent, _root, _localFieldCount ) ;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }
  /**
   * Abstract: each subclass decides how the model is stored and applied.
   */
  public abstract void setViewModel( PinViewModel viewModel ) ;
}
