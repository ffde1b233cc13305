/*
 * Binds two icon views in a constraint-layout root to a ZoomViewModel and sends taps on leftIcon
 * to onLeftClick and taps on rightIcon to onRightClick. Both sIncludes and sViewsWithIds are null,
 * and mapBindings fills a three-slot array with the root at 0. The constructor creates two
 * ClickListeners with ids 1 and 2 and calls invalidateAll. executeBindings attaches the listeners
 * when bit 0x2 is dirty, and the callback reads the model at tap time, so a model change needs no
 * reattachment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import zoom.ZoomViewModel;

public class ZoomControlsBindingImpl extends ItemIconsBinding implements ClickListener.ClickCallback {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No id map is supplied, so the three slots are filled without looking up views by id.
    sViewsWithIds = null;
  }

  public final ConstraintLayout rootLayout;

  public final View.OnClickListener secondClickListener;

  public final View.OnClickListener firstClickListener;

  /**
   * Bit 0x1 records a model change and bit 0x2 a full rebind; -1 marks every bit dirty at first.
   */
  public long mDirtyFlags = -1L;

  public ZoomControlsBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root at 0 and the two icons at 1 and 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ZoomControlsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0 , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[1]
        );
    this.leftIcon.setTag(null);
    this.rightIcon.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root is declared in this class and is not part of the parent's fields.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    secondClickListener = new ClickListener(this, 2);
    firstClickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the listener bit, so the next pass reattaches both listeners.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  public void setViewModel(@Nullable ZoomViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Only bit 0x1 is set, and executeBindings does not check it; the callback picks up the new
      // model the next time a tap arrives.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property-change listeners of this binding before a rebind is requested.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and clearing under the lock keeps a concurrent setViewModel call for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // bit 1 is set by invalidateAll and marks the listeners as pending
    if ((dirtyFlags & 0x2L) != 0) {
      // leftIcon receives the listener with id 2, so its taps reach case 2 and onLeftClick, while
      // rightIcon's id 1 reaches onRightClick.
      this.leftIcon.setOnClickListener(secondClickListener);
      this.rightIcon.setOnClickListener(firstClickListener);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Ids other than 1 and 2 match no case and are ignored; a null model makes either tap a no-op.
    switch(sourceId) {
      case 1: {
        // viewModel
        ZoomViewModel viewModel = this.viewModel;
        // viewModel.onRightClick()
        boolean viewModeljavaLangObjectNull = false;
        // viewModel != null
        viewModeljavaLangObjectNull = (viewModel) != (null);
        if (viewModeljavaLangObjectNull) {
          viewModel.onRightClick();
        }
        break;
      }
      case 2: {
        // viewModel
        ZoomViewModel viewModel = this.viewModel;
        // viewModel.onLeftClick()
        boolean viewModeljavaLangObjectNull = false;
        // viewModel != null
        viewModeljavaLangObjectNull = (viewModel) != (null);
        if (viewModeljavaLangObjectNull) {
          viewModel.onLeftClick();
        }
        break;
      }
    }
  }
}
