/*
 * Binds a card of five clickable rows to a PinViewModel and routes each row's tap to the matching
 * view-model method. The constructor resolves an eight-slot array with the card at 0, the five row
 * layouts at 1 to 5, and the icon and text at 6 and 7. It creates one ClickListener per row, each
 * tagged with an id from 1 to 5, and then calls invalidateAll. executeBindings attaches the
 * listeners only when bit 0x2 is dirty. Each tap arrives in _internalCallbackOnClick, which
 * switches on the id and calls the model only when it is non-null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;
import callback.ClickListener;
import pin.PinViewModel;

/**
 * Implements ClickListener.ClickCallback so one callback method can serve all five row listeners
 * and tell them apart by source id.
 */
public class PinnedItemsBindingImpl extends ItemImageTextBinding implements ClickListener.ClickCallback {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.iv_pin, 6);
    sViewsWithIds.put(ViewIds.tv_pin, 7);
  }

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayoutCompat layoutFirst;

  @NonNull
  public final LinearLayoutCompat layoutSecond;

  @NonNull
  public final LinearLayoutCompat layoutThird;

  @NonNull
  public final LinearLayoutCompat layoutFourth;

  @NonNull
  public final LinearLayoutCompat layoutFifth;

  /**
   * Each listener is created once in the constructor and carries a fixed id, for example 4 here,
   * which selects case 4 and onFourthClick.
   */
  public final View.OnClickListener fourthClickListener;

  public final View.OnClickListener fifthClickListener;

  public final View.OnClickListener secondClickListener;

  public final View.OnClickListener thirdClickListener;

  public final View.OnClickListener firstClickListener;

  /**
   * Bit 0x1 records a model change and bit 0x2 a full rebind; starting at -1 marks every bit
   * dirty.
   */
  public long mDirtyFlags = -1L;

  public PinnedItemsBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the card root at 0, the row layouts at 1 to 5, and the two id-mapped views at 6
    // and 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public PinnedItemsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes no observed local fields, then the icon and text from slots 6 and 7 into the parent.
    super(bindingComponent, root, 0 , (AppCompatImageView) bindings[6]
        , (AppCompatTextView) bindings[7]
        );
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.layoutFirst = (LinearLayoutCompat) bindings[1];
    this.layoutFirst.setTag(null);
    this.layoutSecond = (LinearLayoutCompat) bindings[2];
    this.layoutSecond.setTag(null);
    this.layoutThird = (LinearLayoutCompat) bindings[3];
    this.layoutThird.setTag(null);
    this.layoutFourth = (LinearLayoutCompat) bindings[4];
    this.layoutFourth.setTag(null);
    this.layoutFifth = (LinearLayoutCompat) bindings[5];
    this.layoutFifth.setTag(null);
    setRootTag(root);
    // listeners
    fourthClickListener = new ClickListener(this, 4);
    fifthClickListener = new ClickListener(this, 5);
    secondClickListener = new ClickListener(this, 2);
    thirdClickListener = new ClickListener(this, 3);
    firstClickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full rebind sets only the listener bit 0x2, so the listeners are reattached on the
        // next pass.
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
  public void setViewModel(@Nullable PinViewModel ViewModel) {
    // Stores the model in the inherited field that the click callback reads.
    this.viewModel = ViewModel;
    synchronized(this) {
      // Only bit 0x1 is set, and executeBindings does not check it, so changing the model does not
      // reattach listeners. The callback reads the new model at tap time anyway.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property-change listeners of this binding before the rebind is requested.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, so a setViewModel call that lands during
    // the pass is kept for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // bit 1 is set by invalidateAll and marks the listeners as pending
    if ((dirtyFlags & 0x2L) != 0) {
      // Each row receives the listener whose id matches its position, so layoutFirst's tap reaches
      // case 1.
      this.layoutFirst.setOnClickListener(firstClickListener);
      this.layoutSecond.setOnClickListener(secondClickListener);
      this.layoutThird.setOnClickListener(thirdClickListener);
      this.layoutFourth.setOnClickListener(fourthClickListener);
      this.layoutFifth.setOnClickListener(fifthClickListener);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // viewModel
    PinViewModel viewModel = this.viewModel;
    // Ids outside 1 to 5 match no case and are ignored. In every case, a null model turns the tap
    // into a no-op.
    switch(sourceId) {
      case 1: {
        // viewModel.onFirstClick()
        boolean viewModeljavaLangObjectNull = false;
        // viewModel != null
        viewModeljavaLangObjectNull = (viewModel) != (null);
        if (viewModeljavaLangObjectNull) {
          viewModel.onFirstClick();
        }
        break;
      }
      case 2: {
        // viewModel.onSecondClick()
        boolean viewModeljavaLangObjectNull = false;
        // viewModel != null
        viewModeljavaLangObjectNull = (viewModel) != (null);
        if (viewModeljavaLangObjectNull) {
          viewModel.onSecondClick();
        }
        break;
      }
      case 3: {
        // viewModel.onThirdClick()
        boolean viewModeljavaLangObjectNull = false;
        // viewModel != null
        viewModeljavaLangObjectNull = (viewModel) != (null);
        if (viewModeljavaLangObjectNull) {
          viewModel.onThirdClick();
        }
        break;
      }
      case 4: {
        // viewModel.onFourthClick()
        boolean viewModeljavaLangObjectNull = false;
        // viewModel != null
        viewModeljavaLangObjectNull = (viewModel) != (null);
        if (viewModeljavaLangObjectNull) {
          viewModel.onFourthClick();
        }
        break;
      }
      case 5: {
        // viewModel.onFifthClick()
        boolean viewModeljavaLangObjectNull = false;
        // viewModel != null
        viewModeljavaLangObjectNull = (viewModel) != (null);
        if (viewModeljavaLangObjectNull) {
          // Reached only through fifthClickListener, the listener attached to layoutFifth.
          viewModel.onFifthClick();
        }
        break;
      }
    }
  }
}
