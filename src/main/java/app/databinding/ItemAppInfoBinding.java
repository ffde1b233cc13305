/*
 * Abstract binding that keeps final references to an item's icon and app-name views; subclasses
 * pass them in after ViewDataBinding receives the root and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemAppInfoBinding extends androidx.databinding.ViewDataBinding {

   public final AppCompatTextView appName;

   public final RoundedImageView iconApp;

   public ItemAppInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
         RoundedImageView iconApp, AppCompatTextView appName) {
      super(_bindingComponent, _root, _localFieldCount);
      this.iconApp = iconApp;
      this.appName = appName;
   }
}
