/*
 * Concrete binding for the about-us screen: it finds the views, wires the header include and
 * forwards a ZoomViewModel to it. The constructor fills all 15 slots with mapBindings, then
 * invalidateAll marks everything dirty and requests a rebind. setViewModel and invalidateAll set
 * bits in mDirtyFlags; executeBindings takes and clears them in one locked step, hands the model
 * to headerBinding when bit 0x2 or 0x4 is set, then runs the header's own bindings.
 * hasPendingBindings and setLifecycleOwner also pass through to the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.bigfont.views.StatusBarView;

import androidx.databinding.ViewDataBinding;
import app.res.LayoutIds;
import app.res.ViewIds;
import zoom.ZoomViewModel;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {
 /**
  * The slot table has 15 entries; slot 0, the root, contains the toolbar include, whose binding
  * lands in slot 1.
  */
 public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts( 15 ) ;
 public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray() ;
 static{
      INCLUDES.setIncludes(
      0
      , new String[]{  "layout_aboutus_toolbar"}
      , new int[]{  1  }
      , new int[]{  LayoutIds.layout_aboutus_toolbar}
      ) ;
    // Each id maps to its slot in the objects array; for example ViewIds.barrier goes to slot 11,
    // which the constructor casts to Barrier.
    VIEW_ID_MAP.put(ViewIds.statusBarView , 2) ;
    VIEW_ID_MAP.put(ViewIds.imageView11 , 3) ;
    VIEW_ID_MAP.put(ViewIds.textView18 , 4) ;
    VIEW_ID_MAP.put(ViewIds.textView19 , 5) ;
    VIEW_ID_MAP.put(ViewIds.constraintLayout5 , 6) ;
    VIEW_ID_MAP.put(ViewIds.textView20 , 7) ;
    VIEW_ID_MAP.put(ViewIds.textView21 , 8) ;
    VIEW_ID_MAP.put(ViewIds.textView22 , 9) ;
    VIEW_ID_MAP.put(ViewIds.textView23 , 10) ;
    VIEW_ID_MAP.put(ViewIds.barrier , 11) ;
    VIEW_ID_MAP.put(ViewIds.textView24 , 12) ;
    VIEW_ID_MAP.put(ViewIds.textView25 , 13) ;
    VIEW_ID_MAP.put(ViewIds.textView27 , 14) ;
    } 
 /**
  * Starts with every bit set; the constructor's invalidateAll then replaces it with 4L.
  */
 public long mDirtyFlags = -1L ;
 public ActivityAboutUsBindingImpl( androidx.databinding.DataBindingComponent _bindingComponent,  View _root )  {
   // mapBindings walks the inflated tree once and returns a 15-element array indexed by slot.
   this( _bindingComponent, _root, mapBindings( _bindingComponent, _root, 15, INCLUDES, VIEW_ID_MAP ) ) ;
  }
  public ActivityAboutUsBindingImpl( androidx.databinding.DataBindingComponent _bindingComponent,  View _root,  Object[ ]  objects )  {
    // Slot order here must match the superclass constructor's parameter order; a wrong index
    // either fails with ClassCastException or, between same-typed text views, silently binds the
    // wrong view.
    super( _bindingComponent, _root, 1, (Barrier) objects[ 11], (ConstraintLayout) objects[ 6]
    , (AppCompatImageView) objects[ 3], (ItemIconsBinding) objects[ 1], (ConstraintLayout) objects[ 0], (StatusBarView) objects[ 2], (AppCompatTextView)
    objects[ 4], (AppCompatTextView) objects[ 5], (AppCompatTextView) objects[ 7], (AppCompatTextView) objects[
    8], (AppCompatTextView) objects[ 9], (AppCompatTextView) objects[ 10], (AppCompatTextView) objects[ 12], (AppCompatTextView)
    objects[ 13], (AppCompatTextView) objects[ 14]);
    // Registers the header as a child binding so the runtime tracks it together with this one.
    setContainedBinding( this.headerBinding);
    this . rootLayout.setTag(null);
        // Records this binding on the root view so later lookups from the root return this
        // instance.
        setRootTag( _root ) ;
        // This call must come after super has assigned headerBinding, because invalidateAll also
        // invalidates the header.
        invalidateAll();
    }

    @Override
  public void setLifecycleOwner( androidx.lifecycle.LifecycleOwner lifecycleOwner){
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the header observes with the same lifecycle as the screen.
    headerBinding.setLifecycleOwner( lifecycleOwner);
    } 

    @Override
  public  void setViewModel( ZoomViewModel  viewModel) { 
  this . viewModel = viewModel ;
  // Flags change under the lock because executeBindings may be swapping them at the same moment.
  synchronized( this ){
    mDirtyFlags  |= 0x2L;
  }
  // Id 2 is the same id setVariable routes to setViewModel.
  notifyPropertyChanged( 2 ) ; 
  super . requestRebind() ;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0 ;
        // Taking and zeroing the flags in one locked step means a setViewModel arriving during
        // this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0 ;
        }
        ZoomViewModel viewModel = this.viewModel ;
        // 0x2: view model set, 0x4: everything invalidated
        if ((dirtyFlags & 0x6L) != 0) {
            // Trace: right after construction the flags are 4, so 4 & 6 is nonzero and the header
            // gets the current model, possibly null; after setViewModel the flags include 2 and
            // the same branch runs.
            headerBinding.setViewModel(viewModel);
        }
        // Runs the header's pending bindings now rather than leaving them to a separate pass.
        executeBindingsOn(headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
       synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Once this binding's own flags are clear, pending work can only come from the header.
        if (headerBinding . hasPendingBindings()) {
            return true ;
        }
     return false ;
      }

    @Override
    public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs and sets only bit 0x4, which executeBindings treats the same as
        // a new model.
        mDirtyFlags= 4L ;
    }
    headerBinding . invalidateAll() ;
      requestRebind() ;      }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id is reported as unhandled with false; a value for id 2 that is not a
        // ZoomViewModel throws ClassCastException.
        if (2 == variableId) {
            setViewModel((ZoomViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change marks this binding dirty.
        return false;
    }
}
