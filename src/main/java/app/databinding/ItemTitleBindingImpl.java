/*
 * Concrete title binding whose root view is itself the title text view, so there is one slot and
 * nothing to bind; its flag only records that the first pass is still owed between invalidateAll
 * and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

public class ItemTitleBindingImpl extends ItemTitleBinding {
 public static final ViewDataBinding.IncludedLayouts INCLUDES = null ;
 public static final SparseIntArray VIEW_ID_MAP = null ;
 public long mDirtyFlags = -1L ;
 public ItemTitleBindingImpl( androidx.databinding.DataBindingComponent _bindingComponent,  View _root )  {
   // One slot: the inflated root, which is the AppCompatTextView.
   this( _bindingComponent, _root, mapBindings( _bindingComponent, _root, 1, INCLUDES, VIEW_ID_MAP ) ) ;
  }
  public ItemTitleBindingImpl( androidx.databinding.DataBindingComponent _bindingComponent,  View _root,  Object[ ]  objects )  {
    // Slot 0 serves as titleText, so the root and the title are the same view.
    super( _bindingComponent, _root, 0, (AppCompatTextView) objects[ 0]);
    this . titleText.setTag(null);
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
        // Sets 1 so hasPendingBindings stays true until executeBindings clears it.
        mDirtyFlags= 1L ;
    }
      requestRebind() ;      }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
