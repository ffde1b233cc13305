/*
 * Bottom sheet with two ad actions. One opens an external policy page through an ACTION_VIEW
 * intent; the other reports a remove-ads request to the registered InfoAdsCallback. onCreateView
 * inflates the layout and wires both image buttons through setupClickListeners, whose lambdas
 * route to the static click handlers. Both handlers dismiss the sheet when they finish normally.
 * Because the callback is optional, setCallback must run before the remove button is tapped, or
 * the tap only closes the sheet.
 */
package app.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;

import core.InfoAdsCallback;
import ecoads.LayoutRes;
import ecoads.StyleRes;
import ecoads.ViewIds;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class InfoAdsBottomSheet extends BottomSheetDialogFragment {
   /**
    * Null until setCallback runs; onRemoveAdsClick checks it before use, so a missing callback is
    * not an error.
    */
   public InfoAdsCallback _callback;

   public static final void onAboutAdsClick(InfoAdsBottomSheet sheet, View view) {
      // Opening the policy page is best effort; any failure is swallowed.
      try {
         Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://policy.example/inhouse-ads"));
         Context context = sheet.getContext();
         // With no attached context the page is not opened, but the sheet is still dismissed. If
         // startActivity throws, dismiss is skipped and the sheet stays open.
         if (context != null) {
            context.startActivity(intent);
         }
         sheet.dismiss();
      } catch (Throwable e) {
      }
   }

   public static final void onRemoveAdsClick(InfoAdsBottomSheet sheet, View view) {
      InfoAdsCallback callback = sheet._callback;
      if (callback != null) {
         callback.onRemoveAds();
      }

      sheet.dismiss();
   }

   @Override
   public void dismiss() {
      super.dismiss();
   }

   @Override
   public void onCancel(DialogInterface dialog) {
      super.onCancel(dialog);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // 0 is DialogFragment.STYLE_NORMAL, so only the theme argument changes how the sheet looks.
      this.setStyle(0, StyleRes.CustomBottomSheetDialogTheme);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToRoot is false because the dialog fragment adds the returned view to its container
      // itself.
      View root = inflater.inflate(LayoutRes.bottom_sheet_info_ads, container, false);
      this.setupClickListeners(root);
      return root;
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      super.onDismiss(dialog);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
   }

   @Override
   public void show(FragmentManager manager, String tag) {
      super.show(manager, tag);
   }

   public final void setupClickListeners(View view) {
      // The null checks let a layout lacking either button still work; a missing button simply
      // gets no listener.
      AppCompatImageView aboutButton = view.findViewById(ViewIds.ivAboutAds);
      if (aboutButton != null) {
         aboutButton.setOnClickListener(clicked -> onAboutAdsClick(this, clicked));
      }

      AppCompatImageView removeButton = view.findViewById(ViewIds.ivRemoveAll);
      if (removeButton != null) {
         removeButton.setOnClickListener(clicked -> onRemoveAdsClick(this, clicked));
      }
   }

   public final void setCallback(InfoAdsCallback callback) {
      this._callback = callback;
   }
}
