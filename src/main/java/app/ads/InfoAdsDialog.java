/*
 * Plain dialog form of the ad-info panel. The constructor removes the title bar, clears the window
 * background, inflates the layout and wires three buttons, so the dialog is ready before show.
 * Close dismisses. About opens the policy page through AndroidUtils.openUrl without dismissing.
 * Remove notifies the InfoAdsCallback if one is set and then dismisses. show resizes the window
 * every time the dialog is displayed.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;

import ecoads.DrawableRes;
import core.InfoAdsCallback;
import ecoads.LayoutRes;
import ecoads.ViewIds;

import utils.AndroidUtils;
import utils.ImageViewExtKt;

public final class InfoAdsDialog extends Dialog {
   public InfoAdsCallback _callback;

   public InfoAdsDialog(Context context) {
      super(context);
      Window window = this.getWindow();
      if (window != null) {
         // Feature 1 is FEATURE_NO_TITLE. It has to be requested before setContentView below, or
         // the window throws.
         window.requestFeature(1);
         // Color 0 is fully transparent, so only the inflated layout's own background is visible.
         window.setBackgroundDrawable(new ColorDrawable(0));
      }

      View view = LayoutInflater.from(context).inflate(LayoutRes.dialog_info_ads, null);
      this.setContentView(view);
      this.setupClickListeners(view);
   }

   public static final void onCloseClick(InfoAdsDialog dialog, View view) {
      dialog.dismiss();
   }

   public static final void onAboutAdsClick(InfoAdsDialog dialog, View view) {
      Context context = dialog.getContext();
      AndroidUtils.openUrl(context, "https://policy.example/inhouse-ads");
   }

   /**
    * The callback is optional; with none set, this tap behaves like close.
    */
   public static final void onRemoveAdsClick(InfoAdsDialog dialog, View view) {
      InfoAdsCallback callback = dialog._callback;
      if (callback != null) {
         callback.onRemoveAds();
      }

      dialog.dismiss();
   }

   public final void setupClickListeners(View view) {
      AppCompatImageView closeButton = view.findViewById(ViewIds.ivClose);
      if (closeButton != null) {
         ImageViewExtKt.load(closeButton, DrawableRes.ic_cross_close);
         closeButton.setOnClickListener(clicked -> onCloseClick(this, clicked));
      }

      View aboutButton = view.findViewById(ViewIds.tvAboutAds);
      if (aboutButton != null) {
         aboutButton.setOnClickListener(clicked -> onAboutAdsClick(this, clicked));
      }

      View removeButton = view.findViewById(ViewIds.tvRemoveAds);
      if (removeButton != null) {
         removeButton.setOnClickListener(clicked -> onRemoveAdsClick(this, clicked));
      }
   }

   public final void setCallback(InfoAdsCallback callback) {
      this._callback = callback;
   }

   @Override
   public void show() {
      super.show();
      Window window = this.getWindow();
      // The size is applied after super.show() so that it overrides the window's default size. For
      // example, a 1080 px wide screen gives 918 px, and -2 (WRAP_CONTENT) lets the height follow
      // the content.
      if (window != null) {
         // The dialog takes 85% of the screen width.
         window.setLayout((int) (this.getContext().getResources().getDisplayMetrics().widthPixels * 0.85F), -2);
      }
   }
}
