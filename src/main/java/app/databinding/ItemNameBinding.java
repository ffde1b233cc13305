/*
 * Holds three icons and a name text for a name row plus a FontSizeViewModel slot;
 * ItemNameBindingImpl finds the views and routes clicks on the secondary and tertiary icons to
 * that model.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;
import app.mainscreen.FontSizeViewModel;

public abstract class ItemNameBinding extends ViewDataBinding {
     public final AppCompatImageView primaryIcon;
     public final AppCompatImageView secondaryIcon;
     public final AppCompatImageView tertiaryIcon;
     public final AppCompatTextView nameText;
    /**
     * Set through setViewModel; the click handlers read it at the moment of each click.
     */
    public FontSizeViewModel viewModel;
   /**
    * Order is primary, secondary, tertiary, name; ItemNameBindingImpl passes slots 3, 2, 1 and 4
    * respectively.
    */
   public ItemNameBinding( Object _bindingComponent, View _root, int _localFieldCount  , final AppCompatImageView primaryIcon, final AppCompatImageView secondaryIcon, final AppCompatImageView tertiaryIcon, final AppCompatTextView nameText ) {
      super( _bindingComponent, _root, _localFieldCount ) ;
    this.primaryIcon = primaryIcon;
    this.secondaryIcon = secondaryIcon;
    this.tertiaryIcon = tertiaryIcon;
    this.nameText = nameText;
  }
  public abstract void setViewModel( FontSizeViewModel viewModel ) ;
}
