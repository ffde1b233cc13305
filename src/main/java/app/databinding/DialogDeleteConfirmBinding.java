/*
 * The generated implementation hands the five views it found to the constructor, and both inflate
 * methods build one from dialog_delete_confirm through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.res.LayoutIds;

/**
 * Holds the confirm and not-now buttons, icon and two texts of the delete dialog.
 */
public abstract class DialogDeleteConfirmBinding extends androidx.databinding.ViewDataBinding {

   public final AppCompatTextView btnYes;

   public final AppCompatTextView btnNo;

   public final AppCompatImageView ivConfirm;

   public final AppCompatTextView text1;

   public final AppCompatTextView text2;

   /**
    * _localFieldCount is the number of observable fields the implementation watches;
    * ConfirmDialogBindingImpl passes 0.
    */
   public DialogDeleteConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
         AppCompatTextView btnYes, AppCompatTextView btnNo, AppCompatImageView ivConfirm,
         AppCompatTextView text1, AppCompatTextView text2) {
      super(_bindingComponent, _root, _localFieldCount);
      this.btnYes = btnYes;
      this.btnNo = btnNo;
      this.ivConfirm = ivConfirm;
      this.text1 = text1;
      this.text2 = text2;
   }

   public static DialogDeleteConfirmBinding inflate(LayoutInflater inflater) {
      // Passes the app-wide default DataBindingComponent to the two-argument form.
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }

   /**
    * The result is cast, so the layout must produce a DialogDeleteConfirmBinding.
    */
   @Deprecated
   public static DialogDeleteConfirmBinding inflate(LayoutInflater inflater, Object component) {
      // Inflates dialog_delete_confirm unattached; the dialog must set the root as its content.
      return (DialogDeleteConfirmBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_delete_confirm, null, false, component);
   }
}
