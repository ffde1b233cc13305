/*
 * Concrete binding for the loading dialog that has no ids to map and no variables; it only keeps a
 * reference to the root LinearLayoutCompat. Its flag is set by invalidateAll during construction
 * and cleared by the first executeBindings, so hasPendingBindings is true only between the two.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.databinding.ViewDataBinding;

public class DialogLoadingBindingImpl extends DialogLoadingBinding {
 /**
  * With a null map and null includes, mapBindings finds just the root, in slot 0.
  */
 public static final SparseIntArray VIEW_ID_MAP = null ;
 public static final ViewDataBinding.IncludedLayouts INCLUDES = null ;
 public long mDirtyFlags = -1L ;
 public final LinearLayoutCompat rootLayout ;
 public DialogLoadingBindingImpl( androidx.databinding.DataBindingComponent _bindingComponent,  View _root )  {
   // One slot, the root.
   this( _bindingComponent, _root, mapBindings( _bindingComponent, _root, 1, INCLUDES, VIEW_ID_MAP ) ) ;
  }
  public DialogLoadingBindingImpl( androidx.databinding.DataBindingComponent _bindingComponent,  View _root,  Object[ ]  objects )  {
    super( _bindingComponent, _root, 0) ;
    this . rootLayout = (LinearLayoutCompat) objects[ 0] ;
    this.rootLayout.setTag(null);
        setRootTag( _root ) ;
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0 ;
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
        // Value 1 only marks that a pass is owed; executeBindings has nothing else to apply.
        mDirtyFlags= 1L ;
    }
      requestRebind() ;      }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
