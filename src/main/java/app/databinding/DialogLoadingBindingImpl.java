package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import g1.g_2;

/**
 * No view map and no includes: one slot holds the root layout.
 */
public class DialogLoadingBindingImpl extends DialogLoadingBinding {
 public static final SparseIntArray VIEW_ID_MAP = null ;
 public static final g_2.i_2 INCLUDES = null ;
 /**
  * All bits set at creation, so the first pending check returns true.
  */
 public long mDirtyFlags = -1L ;
 public final LinearLayoutCompat rootLayout ;
 public DialogLoadingBindingImpl( g1.e_2 _bindingComponent,  View _root )  {
   this( _bindingComponent, _root, v( _bindingComponent, _root, 1, INCLUDES, VIEW_ID_MAP ) ) ;
  }
  public DialogLoadingBindingImpl( g1.e_2 _bindingComponent,  View _root,  Object[ ]  objects )  {
    super( _bindingComponent, _root, 0) ;
    this . rootLayout = (LinearLayoutCompat) objects[ 0] ;
    this.rootLayout.setTag(null);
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
