package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import g1.g_2;

/**
 * The root view is the title text itself, so there is no map and the array holds only slot 0.
 */
public class ItemTitleBindingImpl extends ItemTitleBinding {
 public static final g_2.i_2 INCLUDES = null ;
 public static final SparseIntArray VIEW_ID_MAP = null ;
 public long mDirtyFlags = -1L ;
 /**
  * One slot: the root view, which is also titleText.
  */
 public ItemTitleBindingImpl( g1.e_2 _bindingComponent,  View _root )  {
   this( _bindingComponent, _root, v( _bindingComponent, _root, 1, INCLUDES, VIEW_ID_MAP ) ) ;
  }
  public ItemTitleBindingImpl( g1.e_2 _bindingComponent,  View _root,  Object[ ]  objects )  {
    super( _bindingComponent, _root, 0, (AppCompatTextView) objects[ 0]);
    this . titleText.setTag(null);
        C( _root ) ;
        s();
    }

    @Override
    public void i() {
        synchronized (this) {
            mDirtyFlags = 0 ;
        }
    }

    @Override
    public boolean q() {
       synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
     return false ;
      }

    @Override
    public void s() {
    synchronized(this) {
        mDirtyFlags= 1L ;
    }
      z() ;      }

    }
