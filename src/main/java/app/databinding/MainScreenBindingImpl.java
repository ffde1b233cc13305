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

/**
 * Implements the click callback so the title click can be routed through the bound model.
 */
public class MainScreenBindingImpl extends MainScreenBinding implements ClickListener.ClickCallback  {

   public static final g1.g_2.i_2 sIncludes;

   public static final SparseIntArray sViewsWithIds;

   static  {
      // Eleven slots in all; the toolbar and bottom navigation includes sit in slots 3 and 4.
      sIncludes = new g1.g_2.i_2(11);
      sIncludes.a(0, new String[]{"layout_main_toolbar"},
            new int[]{3}, new int[]{LayoutIds.layout_main_toolbar});
      sIncludes.a(1, new String[]{"layout_bottom_navigation"},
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

   public long mDirtyFlags = -1L;

   public MainScreenBindingImpl(g1.e_2 bindingComponent, View root) {
      this(bindingComponent, root, g1.g_2.v(bindingComponent, root, 11, sIncludes, sViewsWithIds));
   }

   public MainScreenBindingImpl(g1.e_2 bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 2, (FrameLayout) bindings[1],
            (CustomBanner) bindings[7], (ItemSectionsBinding) bindings[4], (ItemNameBinding) bindings[3],
            (Group) bindings[10], (LottieAnimationView) bindings[9], (ConstraintLayout) bindings[0],
            (View) bindings[8], (StatusBarView) bindings[5], (AppCompatTextView) bindings[2],
            (ViewPager2) bindings[6]);
      this.frameLayout.setTag(null);
      A(bottomNavigation);
      A(includedLayoutMainToolbar);
      this.tutorialLayout.setTag(null);
      this.titleText.setTag(null);
      C(root);

      // The listener must exist before s() runs, since the first execute installs it on the title.
      this.mCallback1 = new ClickListener(this, 1);
      s();
   }

   @Override
   public void B(androidx.lifecycle.x_2 lifecycleOwner) {
      super.B(lifecycleOwner);
      includedLayoutMainToolbar.B(lifecycleOwner);
      bottomNavigation.B(lifecycleOwner);
   }

   @Override
   public void s() {
      synchronized (this) {
         // Bit 0x8 forces a full rebind and is distinct from the data bit 0x4 set by setData.
         mDirtyFlags = 0x8L;
      }
      includedLayoutMainToolbar.s();
      bottomNavigation.s();
      z();
   }

   @Override
   public boolean q() {
      synchronized (this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      if (includedLayoutMainToolbar.q())     {  return true; }
      if (bottomNavigation.q())     {  return true; }
      return false;
   }

   @Override
   public void setData(FontSizeViewModel Data) {
      this.data = Data;
      synchronized(this) {
         mDirtyFlags |= 0x4L;
      }
      // Notifies observers of property id 3 before scheduling the rebind.
      b(3);
      super.z();
   }

   @Override
   public void i() {
      long dirtyFlags = 0;
      synchronized (this) {
         // The flags are copied and cleared under one lock, so a setData arriving during execution
         // stays pending for the next pass.
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      FontSizeViewModel data = this.data;
      // bit 0x4: data changed, bit 0x8: full rebind
      if ((dirtyFlags & 0x8L) != 0) {
         this.titleText.setOnClickListener(mCallback1);
      }
      // Mask 0xc covers both the data bit and the full rebind bit, so the first pass also pushes
      // the model, even if null.
      if ((dirtyFlags & 0xcL) != 0) {
         this.bottomNavigation.setData(data);
         this.includedLayoutMainToolbar.setData(data);
      }
      g1.g_2.k(includedLayoutMainToolbar);
      g1.g_2.k(bottomNavigation);
   }
   @Override
   public final void onClick(int callbackArg, View view) {
      // A click before any model is set does nothing.
      FontSizeViewModel data = this.data;
      if (data != null) {
         data.onTitleTextClick();
      }
   }
}
