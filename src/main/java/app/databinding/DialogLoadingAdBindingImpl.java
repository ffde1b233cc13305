/*
 * Concrete binding for the ad loading dialog with no variables or expressions: it finds the root
 * and the title view, and its dirty flag only records that a first pass is still owed.
 * invalidateAll sets the flag and requests a rebind; executeBindings just clears it, after which
 * hasPendingBindings returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.databinding.ViewDataBinding;
import app.res.ViewIds;

public class DialogLoadingAdBindingImpl extends DialogLoadingAdBinding {
 public static final ViewDataBinding.IncludedLayouts INCLUDES = null ;
 public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray() ;
 static{
    // tvTitle goes to slot 1; slot 0 is the root.
    VIEW_ID_MAP.put(ViewIds.tvTitle , 1) ;
    } 
 public long mDirtyFlags = -1L ;
 public final LinearLayoutCompat titleLayout ;
 public DialogLoadingAdBindingImpl( androidx.databinding.DataBindingComponent _bindingComponent,  View _root )  {
   // Two slots: the root LinearLayoutCompat and the title text.
   this( _bindingComponent, _root, mapBindings( _bindingComponent, _root, 2, INCLUDES, VIEW_ID_MAP ) ) ;
  }
  public DialogLoadingAdBindingImpl( androidx.databinding.DataBindingComponent _bindingComponent,  View _root,  Object[ ]  objects )  {
    super( _bindingComponent, _root, 0, (AppCompatTextView) objects[ 1]);
    this . titleLayout = (LinearLayoutCompat) objects[ 0] ;
    this.titleLayout.setTag(null);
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
        // No variables exist here, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
