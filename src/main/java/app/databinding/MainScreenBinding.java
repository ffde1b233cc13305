/*
 * Abstract binding for the main screen. It keeps final references to the screen's views and to two
 * included bindings, the toolbar and the bottom navigation, plus a mutable data field holding the
 * FontSizeViewModel. A subclass supplies the views through the constructor in that parameter
 * order, which differs from the field order. The subclass also implements setData to store the
 * model and schedule a rebind. Callers read the view fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import app.mainscreen.FontSizeViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.bigfont.ads.banner.admob.CustomBanner;
import com.obrinex.bigfont.views.StatusBarView;

public abstract class MainScreenBinding extends androidx.databinding.ViewDataBinding {

   public final CustomBanner bannerAd;

   /**
    * A nested binding rather than a view; the implementation forwards the model, lifecycle owner
    * and rebinds to it.
    */
   public final ItemSectionsBinding bottomNavigation;

   public final Group contentGroup;

   public final FrameLayout frameLayout;

   public final LottieAnimationView lottieView;

   public final View overlay;

   public final ViewPager2 pager;

   public final StatusBarView statusBar;

   public final androidx.appcompat.widget.AppCompatTextView titleText;

   public final ConstraintLayout tutorialLayout;

   public final ItemNameBinding includedLayoutMainToolbar;

   /**
    * Public, but assign it through setData: a direct write sets no dirty flag and so causes no
    * rebind.
    */
   public FontSizeViewModel data;

   /**
    * Parameter order is not field order, so a subclass must match each argument to its parameter,
    * not to the field list above.
    */
   public MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
         FrameLayout frameLayout, CustomBanner bannerAd, ItemSectionsBinding bottomNavigation,
         ItemNameBinding includedLayoutMainToolbar, Group contentGroup,
         LottieAnimationView lottieView, ConstraintLayout tutorialLayout, View overlay,
         StatusBarView statusBar, androidx.appcompat.widget.AppCompatTextView titleText,
         ViewPager2 pager) {
      super(_bindingComponent, _root, _localFieldCount);
      this.frameLayout = frameLayout;
      this.bannerAd = bannerAd;
      this.bottomNavigation = bottomNavigation;
      this.includedLayoutMainToolbar = includedLayoutMainToolbar;
      this.contentGroup = contentGroup;
      this.lottieView = lottieView;
      this.tutorialLayout = tutorialLayout;
      this.overlay = overlay;
      this.statusBar = statusBar;
      this.titleText = titleText;
      this.pager = pager;
   }

   /**
    * Implementations store the model, mark it dirty and request a rebind.
    */
   public abstract void setData(FontSizeViewModel data);
}
