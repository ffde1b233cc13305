/*
 * Connects the main screen layout to a FontSizeViewModel. mapBindings fills an 11-slot array from
 * the view tree; the toolbar include lands at slot 3 and the bottom-navigation include at slot 4.
 * A dirty-flag word, guarded by synchronized(this), holds the state: setData sets bit 0x4 and
 * invalidateAll sets 0x8. executeBindings consumes that word to attach the title click listener
 * and push the model into both includes, then runs their own bindings. Title clicks come back
 * through _internalCallbackOnClick, which forwards them to the current model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import app.mainscreen.FontSizeViewModel;
import app.res.LayoutIds;
import app.res.ViewIds;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.bigfont.ads.banner.admob.CustomBanner;
import com.obrinex.bigfont.views.StatusBarView;

import callback.ClickListener;

public class MainScreenBindingImpl extends MainScreenBinding implements ClickListener.ClickCallback  {

   public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

   public static final SparseIntArray sViewsWithIds;

   static  {
      // Eleven slots: the root at 0, a FrameLayout and the title text at 1 and 2, the two includes
      // at 3 and 4, and id-tagged views at 5 to 10. The toolbar include sits under slot 0 and the
      // bottom navigation under slot 1.
      sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
      sIncludes.setIncludes(0, new String[]{"layout_main_toolbar"},
            new int[]{3}, new int[]{LayoutIds.layout_main_toolbar});
      sIncludes.setIncludes(1, new String[]{"layout_bottom_navigation"},
            new int[]{4}, new int[]{LayoutIds.layout_bottom_navigation});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(ViewIds.statusBarView, 5);
      sViewsWithIds.put(ViewIds.viewPager, 6);
      sViewsWithIds.put(ViewIds.customBanner, 7);
      sViewsWithIds.put(ViewIds.overLay, 8);
      sViewsWithIds.put(ViewIds.lottieAnimationView, 9);
      sViewsWithIds.put(ViewIds.layoutTutorial, 10);
   }

   public final View.OnClickListener mCallback1;

   /**
    * All bits are set until the constructor's invalidateAll replaces them with 0x8.
    */
   public long mDirtyFlags = -1L;

   public MainScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
   }

   public MainScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot order is not superclass order; for example the root at slot 0 becomes tutorialLayout
      // and slot 10 becomes contentGroup. Each cast must match the view at its slot.
      super(bindingComponent, root, 2, (FrameLayout) bindings[1],
            (CustomBanner) bindings[7], (ItemSectionsBinding) bindings[4], (ItemNameBinding) bindings[3],
            (Group) bindings[10], (LottieAnimationView) bindings[9], (ConstraintLayout) bindings[0],
            (View) bindings[8], (StatusBarView) bindings[5], (AppCompatTextView) bindings[2],
            (ViewPager2) bindings[6]);
      this.frameLayout.setTag(null);
      // Registers both includes as children of this binding so their rebind requests go through
      // it.
      setContainedBinding(bottomNavigation);
      setContainedBinding(includedLayoutMainToolbar);
      this.tutorialLayout.setTag(null);
      this.titleText.setTag(null);
      setRootTag(root);

      // The listener must exist before invalidateAll() runs, since the first execute installs it on the title.
      this.mCallback1 = new ClickListener(this, 1);
      invalidateAll();
   }

   @Override
   public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      // Forwards the owner to both includes so they observe the same lifecycle as this binding.
      super.setLifecycleOwner(lifecycleOwner);
      includedLayoutMainToolbar.setLifecycleOwner(lifecycleOwner);
      bottomNavigation.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs, leaving only 0x8, which makes the next executeBindings
         // reattach the click listener and push the model.
         mDirtyFlags = 0x8L;
      }
      includedLayoutMainToolbar.invalidateAll();
      bottomNavigation.invalidateAll();
      requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      // Own flags are checked first. Then a pending include is enough to keep the whole screen
      // pending.
      if (includedLayoutMainToolbar.hasPendingBindings())     {  return true; }
      if (bottomNavigation.hasPendingBindings())     {  return true; }
      return false;
   }

   @Override
   public void setData(FontSizeViewModel Data) {
      // Stored before the flag is set, so a pass triggered by the flag reads the new model from
      // this.data.
      this.data = Data;
      synchronized(this) {
         mDirtyFlags |= 0x4L;
      }
      // Id 3 is the same id setVariable accepts for this model.
      notifyPropertyChanged(3);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags = 0;
      synchronized (this) {
         // Reads and clears under the lock, so a setData during this pass sets a fresh bit and
         // schedules another rebind instead of being lost.
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      FontSizeViewModel data = this.data;
      // bit 0x4: data changed, bit 0x8: full rebind
      if ((dirtyFlags & 0x8L) != 0) {
         // Only a full rebind (0x8) sets the listener; setData alone never touches it.
         this.titleText.setOnClickListener(mCallback1);
      }
      // 0xc is 0x4 | 0x8, so the model is pushed on a new model or a full rebind. For example,
      // after setData alone dirtyFlags is 0x4: the listener step is skipped but this branch runs.
      if ((dirtyFlags & 0xcL) != 0) {
         this.bottomNavigation.setViewModel(data);
         this.includedLayoutMainToolbar.setViewModel(data);
      }
      // Runs after the includes receive the model, so they render it in the same pass.
      androidx.databinding.ViewDataBinding.executeBindingsOn(includedLayoutMainToolbar);
      androidx.databinding.ViewDataBinding.executeBindingsOn(bottomNavigation);
   }
   @Override
   public final void _internalCallbackOnClick(int callbackArg, View view) {
      // Reads the field once. With a null model, before setData or after setData(null), a click
      // does nothing. callbackArg is not checked because there is only one callback.
      FontSizeViewModel data = this.data;
      if (data != null) {
         data.onTitleTextClick();
      }
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A value for id 3 that is not a FontSizeViewModel throws
        // ClassCastException.
        if (3 == variableId) {
            setData((FontSizeViewModel) variable);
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
