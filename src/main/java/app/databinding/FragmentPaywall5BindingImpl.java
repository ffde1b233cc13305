/*
 * Concrete paywall binding that fills 21 slots in one pass and manages two included layouts, a
 * price-loading layout and a retry layout, each with its own child binding. It binds no variables
 * of its own, so executeBindings only clears its flag and then runs both children's pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to both
 * children, so the children count as part of this binding's state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.bigfont.views.StatusBarView;

import androidx.databinding.ViewDataBinding;
import app.res.LayoutIds;
import app.res.ViewIds;

public class FragmentPaywall5BindingImpl extends FragmentPaywall5Binding {
 /**
  * The slot table has 21 entries; container slot 1 includes layout_loading_price with its binding
  * in slot 3, and container slot 2 includes layout_try_again with its binding in slot 4.
  */
 public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts( 21 ) ;
 public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray() ;
 static{
      INCLUDES.setIncludes(
      1
      , new String[]{  "layout_loading_price"}
      , new int[]{  3  }
      , new int[]{  LayoutIds.layout_loading_price}
      ) ;
      INCLUDES.setIncludes(
      2
      , new String[]{  "layout_try_again"}
      , new int[]{  4  }
      , new int[]{  LayoutIds.layout_try_again}
      ) ;
    // Plain views take slots 5 to 20; for example ViewIds.layoutLoading goes to slot 19, which
    // becomes loadingGroup.
    VIEW_ID_MAP.put(ViewIds.statusBarView , 5) ;
    VIEW_ID_MAP.put(ViewIds.btClose , 6) ;
    VIEW_ID_MAP.put(ViewIds.txtTitle , 7) ;
    VIEW_ID_MAP.put(ViewIds.txtSubtitle , 8) ;
    VIEW_ID_MAP.put(ViewIds.ivDiscount , 9) ;
    VIEW_ID_MAP.put(ViewIds.imgBgSale , 10) ;
    VIEW_ID_MAP.put(ViewIds.progressLoadingBar , 11) ;
    VIEW_ID_MAP.put(ViewIds.tvDiscount , 12) ;
    VIEW_ID_MAP.put(ViewIds.txtInfo , 13) ;
    VIEW_ID_MAP.put(ViewIds.tvFreeTrialMessage , 14) ;
    VIEW_ID_MAP.put(ViewIds.tvPriceMessage , 15) ;
    VIEW_ID_MAP.put(ViewIds.btBuyNow , 16) ;
    VIEW_ID_MAP.put(ViewIds.tvPrivacyPolicies , 17) ;
    VIEW_ID_MAP.put(ViewIds.priceInfo , 18) ;
    VIEW_ID_MAP.put(ViewIds.layoutLoading , 19) ;
    VIEW_ID_MAP.put(ViewIds.layoutTryAgain , 20) ;
    } 
 /**
  * Every bit is set until the constructor's invalidateAll replaces it with 1L.
  */
 public long mDirtyFlags = -1L ;
 public final ScrollView scrollView ;
 public FragmentPaywall5BindingImpl( androidx.databinding.DataBindingComponent _bindingComponent,  View _root )  {
   this( _bindingComponent, _root, mapBindings( _bindingComponent, _root, 21, INCLUDES, VIEW_ID_MAP ) ) ;
  }
  public FragmentPaywall5BindingImpl( androidx.databinding.DataBindingComponent _bindingComponent,  View _root,  Object[ ]  objects )  {
    // Slots 1 and 2 are the include containers passed as ConstraintLayouts, while slots 3 and 4
    // are the child bindings assigned below; slot order must match the superclass parameter list.
    super( _bindingComponent, _root, 0, (AppCompatButton) objects[ 16], (AppCompatImageView) objects[ 6], (AppCompatImageView) objects[ 10], (ConstraintLayout) objects[ 1] ,
    (ConstraintLayout) objects[ 2], (AppCompatImageView) objects[ 9], (Group) objects[ 19], (Group) objects[ 20], (Group)
    objects[ 18], (LottieAnimationView) objects[ 11], (StatusBarView) objects[ 5], (AppCompatTextView) objects[ 12], (AppCompatTextView)
    objects[ 14], (AppCompatTextView) objects[ 15], (AppCompatTextView) objects[ 17], (AppCompatTextView) objects[
    13], (AppCompatTextView) objects[ 8], (AppCompatTextView) objects[ 7]);
    this . loadingPriceLayout.setTag(null);
    this . tryAgainLayout.setTag(null);
      // Slot 0 is the root ScrollView, which only this subclass keeps.
      this.scrollView = (ScrollView) objects[ 0] ;
    this.scrollView.setTag(null);
    // Slot 3 holds a binding object, not a view, so it is cast to the child binding type.
    this . loadingPriceBinding = (AbstractLayoutLoadingPriceBinding) objects[ 3] ;
    // Registers the child with the runtime as part of this binding.
    setContainedBinding( this.loadingPriceBinding);
    this . tryAgainBinding = (ItemTextIconBinding) objects[ 4] ;
    setContainedBinding( this.tryAgainBinding);
        setRootTag( _root ) ;
        // Must come after both child bindings are assigned, because invalidateAll calls
        // invalidateAll on each; any earlier, it would reach null fields.
        invalidateAll();
    }

    @Override
  public void setLifecycleOwner( androidx.lifecycle.LifecycleOwner lifecycleOwner){
    super.setLifecycleOwner(lifecycleOwner);
    // Both children follow the same lifecycle owner as this layout.
    loadingPriceBinding.setLifecycleOwner( lifecycleOwner);
    tryAgainBinding.setLifecycleOwner( lifecycleOwner);
    } 

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0 ;
        }
        // This binding has no expressions of its own, so the pass runs the price-loading child's
        // pending bindings and then the retry child's.
        executeBindingsOn(loadingPriceBinding);
        executeBindingsOn(tryAgainBinding);
        }

    @Override
    public boolean hasPendingBindings() {
       synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Once this binding's own flag is clear, pending work can come only from the children.
        if (loadingPriceBinding . hasPendingBindings()) {
            return true ;
        }
        if (tryAgainBinding . hasPendingBindings()) {
            return true ;
        }
     return false ;
      }

    @Override
    public void invalidateAll() {
    synchronized(this) {
        // The single bit 1 marks the owed pass; the children are invalidated as well so a full
        // refresh reaches them.
        mDirtyFlags= 1L ;
    }
    loadingPriceBinding . invalidateAll() ;

    tryAgainBinding . invalidateAll() ;
      requestRebind() ;      }

  /**
   * Assigned from slot 3 in the constructor; its type comes from the layout_loading_price include.
   */
  public final AbstractLayoutLoadingPriceBinding loadingPriceBinding ;

  /**
   * Assigned from slot 4; holds the binding for the layout_try_again include.
   */
  public final ItemTextIconBinding tryAgainBinding ;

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
