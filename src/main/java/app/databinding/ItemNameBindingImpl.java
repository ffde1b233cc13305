/*
 * Concrete binding for the name row that fills five slots, puts click listeners on the secondary
 * and tertiary icons and forwards those clicks to the FontSizeViewModel. Each listener is a
 * ClickListener built with this binding as its callback and a source id; _internalCallbackOnClick
 * receives that id, reads the current model and calls the matching handler. The listeners are
 * attached by executeBindings on the pass that invalidateAll triggers. setViewModel only stores
 * the model, since the listeners fetch it on each click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.res.ViewIds;
import app.mainscreen.FontSizeViewModel;
import callback.ClickListener;

public class ItemNameBindingImpl extends ItemNameBinding implements callback.ClickListener.ClickCallback {
 public static final ViewDataBinding.IncludedLayouts INCLUDES = null ;
 public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray() ;
 static{
    // Slots 3 and 4 are found by id; slots 1 and 2, the clickable icons, are found without an
    // entry here.
    VIEW_ID_MAP.put(ViewIds.appCompatImageView27 , 3) ;
    VIEW_ID_MAP.put(ViewIds.tvNameMain , 4) ;
    } 
 public long mDirtyFlags = -1L ;
 public final ConstraintLayout rootLayout ;
  /**
   * Source id 1, attached to tertiaryIcon; mCallback5 below has id 2 and goes on secondaryIcon.
   */
  public final View.OnClickListener mCallback6  ;
  public final View.OnClickListener mCallback5  ;
 public ItemNameBindingImpl( androidx.databinding.DataBindingComponent _bindingComponent,  View _root )  {
   this( _bindingComponent, _root, mapBindings( _bindingComponent, _root, 5, INCLUDES, VIEW_ID_MAP ) ) ;
  }
  public ItemNameBindingImpl( androidx.databinding.DataBindingComponent _bindingComponent,  View _root,  Object[ ]  objects )  {
    super( _bindingComponent, _root, 0, (AppCompatImageView) objects[ 3], (AppCompatImageView)
    objects[ 2], (AppCompatImageView) objects[ 1], (AppCompatTextView) objects[ 4]);
    this . secondaryIcon.setTag(null);
    this . tertiaryIcon.setTag(null);
      this.rootLayout = (ConstraintLayout) objects[ 0] ;
    this.rootLayout.setTag(null);
        setRootTag( _root ) ;
    // Created before the first executeBindings, which attaches them to the icons.
    this . mCallback6 = new ClickListener( this, 1) ;
    this . mCallback5 = new ClickListener( this, 2) ;
        invalidateAll();
    }

    @Override
  public  void setViewModel( FontSizeViewModel  viewModel) { 
  this . viewModel = viewModel ;
  synchronized( this ){
    // Bit 0x1 does not re-run the listener branch; the listeners need no update because they read
    // the model when clicked.
    mDirtyFlags  |= 0x1L;
  }
  // Id 3 is the same id setVariable routes to setViewModel.
  notifyPropertyChanged( 3 ) ; 
  super . requestRebind() ;
    }

@Override
public final void _internalCallbackOnClick( final int sourceId ,final android.view.View callbackArg_0) {
    // The model is read once per click, so one set later is picked up without reattaching
    // listeners; while it is null the click does nothing.
    final FontSizeViewModel viewModel = this.viewModel ;
    // 1: tertiary icon, 2: secondary icon
    switch( sourceId ){
        case 1:
            if( viewModel != null ){
                    viewModel.onTertiaryIconClick();
                }break;
            case 2:
            if( viewModel != null ){
                    viewModel.onSecondaryIconClick();
                }break;
        }
        }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0 ;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0 ;
        }
        // Trace: the constructor's invalidateAll leaves the flags at 2, so 2 & 2 attaches both
        // listeners on the first pass; a later setViewModel sets only bit 1 and skips this.
        if ((dirtyFlags & 0x2L) != 0) {
                    this.secondaryIcon.setOnClickListener(this.mCallback5);
                    this.tertiaryIcon.setOnClickListener(this.mCallback6);
                }
            }

    @Override
    public boolean hasPendingBindings() {
       synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
     return false ;
      }

    @Override
    public void invalidateAll() {
    synchronized(this) {
        // Assigns 2, the bit that attaches the click listeners again.
        mDirtyFlags= 2L ;
    }
      requestRebind() ;      }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids are reported as unhandled; a value for id 3 that is not a FontSizeViewModel
        // throws ClassCastException.
        if (3 == variableId) {
            setViewModel((FontSizeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
