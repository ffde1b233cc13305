/*
 * Constraint layout that hosts a native ad. After inflation it posts the addition of a round info
 * icon, and tapping that icon shows an InfoAdsDialog built lazily from the constructor's context.
 * That same dialog receives any callback given to setInfoAdsCallback. setNativeAd forwards the ad
 * to the public mediaView field, and setCallToActionViews attaches one shared listener to each
 * view passed in.
 */
package com.obrinex.ads.nativead;

import app.ads.InfoAdsDialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.ads.nativead.view.EcoMediaView;

import ecoads.Drawables;
import ecoads.InfoAdsCallback;

import kotlin.Lazy;
import kotlin.LazyKt;

import nativeads.NativeAd;

import utils.AndroidUtils;
import utils.ImageViewUtils;

public final class EcoNativeAdView extends ConstraintLayout {
    public EcoMediaView mediaView;
    /**
     * Created on the first getValue and then reused for every show and callback update; Kotlin's
     * default lazy is synchronized, so only one dialog is built even if it is first reached from
     * several threads.
     */
    public final Lazy<InfoAdsDialog> dialogInfoAds;

    public EcoNativeAdView(Context context, AttributeSet set) {
        super(context, set);
        dialogInfoAds = LazyKt.lazy(() -> createInfoAdsDialog(context));
    }

    /**
     * Each call adds a new icon and nothing removes an earlier one, so calling it twice leaves two
     * stacked icons.
     */
    public static final void addInfoIcon(EcoNativeAdView view) {
        int iconSize = AndroidUtils.dpToPx(view.getContext(), 30.0F);
        int padding = AndroidUtils.dpToPx(view.getContext(), 5.5F);
        AppCompatImageView imageView = new AppCompatImageView(view.getContext());
        imageView.setBackgroundResource(Drawables.bg_ripple_circle);
        imageView.setPadding(padding, padding, padding, padding);
        ImageViewUtils.loadImage(imageView, Drawables.ic_info_round, null, 2, null);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(iconSize, iconSize);
        params.i = 0;
        params.v = 0;
        imageView.setLayoutParams(params);
        // Added after the inflated children, the icon is the last child and so draws above them.
        view.addView(imageView);
        imageView.setOnClickListener(clicked -> showInfoDialog(view, clicked));
    }

    public static final void showInfoDialog(EcoNativeAdView view, View eventView) {
        view.getDialogInfoAds().show();
    }

    private static final InfoAdsDialog createInfoAdsDialog(Context context) {
        return new InfoAdsDialog(context);
    }

    public static final void onCallToActionClick(EcoNativeAdView view, View clicked) {
    }

    private final InfoAdsDialog getDialogInfoAds() {
        return (InfoAdsDialog) dialogInfoAds.getValue();
    }

    /**
     * post defers the add to a later main-thread pass instead of changing the hierarchy during
     * inflation.
     */
    public final void postAddInfoIcon() {
        EcoNativeAdView view = this;
        post(() -> addInfoIcon(view));
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        postAddInfoIcon();
    }

    /**
     * An empty argument list changes nothing, and a null element throws when its listener is set.
     */
    public final void setCallToActionViews(View... views) {
        EcoNativeAdView view = this;
        View.OnClickListener listener = clicked -> onCallToActionClick(view, clicked);
        for (View callToActionView : views) {
            callToActionView.setOnClickListener(listener);
        }
    }

    public final void setInfoAdsCallback(InfoAdsCallback ecoInfoAdsCallback) {
        // Reading the dialog here creates it if it does not exist yet, even if the icon is never
        // tapped.
        getDialogInfoAds().setCallback(ecoInfoAdsCallback);
    }

    public final void setMediaView(EcoMediaView ecoMediaView) {
    }

    public final void setNativeAd(NativeAd nativeAd) {
        // If mediaView was never assigned, the ad is ignored without any error.
        EcoMediaView view = mediaView;
        if (view != null) {
            view.setNativeAd(nativeAd);
        }
    }
}
