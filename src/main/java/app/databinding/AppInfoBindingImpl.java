/*
 * Binds a small layout whose root is a ConstraintLayout with two id-tagged children: an image at
 * binding slot 1 and a text view at slot 2. It has no variables. The first constructor lets
 * ViewDataBinding.mapBindings walk the view tree into a three-slot array, and the second casts
 * those slots into the superclass fields. invalidateAll then marks the binding dirty so a rebind
 * is scheduled. executeBindings only clears the flag, so there is no work left after the first
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ViewIds;

import com.makeramen.roundedimageview.RoundedImageView;

public class AppInfoBindingImpl extends AbstractItemShortcutAppBinding {

   /**
    * Null because the layout has no included layouts.
    */
   public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

   public static final SparseIntArray sViewsWithIds;

   static  {
      sIncludes = null;
      // Maps each view id to the slot that mapBindings writes it into; slot 0 is the root, so ids
      // start at 1 and the array needs three slots.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(ViewIds.ivIconApp, 1);
      sViewsWithIds.put(ViewIds.tvAppName, 2);
   }

   public final ConstraintLayout mboundView0;

   /**
    * Starts with every bit set so the binding counts as pending even before the constructor's
    * invalidateAll narrows it to 0x1, the only bit this class uses.
    */
   public long mDirtyFlags = -1L;

   public AppInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   public AppInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The casts must match the view types at slots 1 and 2, or construction throws
      // ClassCastException.
      super(bindingComponent, root, 0, (RoundedImageView) bindings[1],
            (AppCompatTextView) bindings[2]);
      this.mboundView0 = (ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      // Runs last so the dirty flag and rebind request come after every field is assigned.
      invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 0x1L;
      }
      requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         // With no variables there is nothing to push into views, so clearing the flag is all a
         // rebind does here.
         mDirtyFlags = 0;
      }
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
