/*
 * Resolves the permission dialog's views from the inflated root and tracks a dirty flag, but binds
 * no data. mapBindings fills a nine-slot array using sViewsWithIds, with the root layout at slot
 * 0, and the second constructor casts those slots into the parent's fields. Because no variables
 * exist, setVariable and onFieldChange handle nothing, and executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class DialogRequestPermissionBindingImpl extends DialogRequestPermissionBinding {
  /**
   * Null because this layout has no included layouts that need their own bindings.
   */
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  // view id -> index in the bindings array
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.btnClose, 1);
    sViewsWithIds.put(ViewIds.ivLogo, 2);
    sViewsWithIds.put(ViewIds.tvTitle, 3);
    sViewsWithIds.put(ViewIds.tvMessage1, 4);
    sViewsWithIds.put(ViewIds.tvMessage2, 5);
    sViewsWithIds.put(ViewIds.btnSetting1, 6);
    sViewsWithIds.put(ViewIds.iv1, 7);
    sViewsWithIds.put(ViewIds.tv4, 8);
  }

  /**
   * Starts at -1, so every bit reads dirty until the constructor's invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1L;

  public DialogRequestPermissionBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root at 0 plus the eight id-mapped views at 1 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public DialogRequestPermissionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0 , (AppCompatImageView) bindings[1]
        , (RelativeLayout) bindings[6]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[3]
        );
    // The root's tag was needed only while mapBindings located views; clearing it frees the tag
    // for other use.
    this.rootLayout.setTag(null);
    // Links the root view to this binding so the binding can be looked up from the view later.
    setRootTag(root);
    // Marks the binding dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit means a pass is still due; reading under the lock keeps this check
      // consistent with invalidateAll and executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is reported as not handled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so clearing the flag is the whole pass and makes hasPendingBindings
      // return false.
      mDirtyFlags = 0;
    }
  }
}
