/*
 * Banner view that inflates the banner layout, takes its WebView, and turns on JavaScript, DOM
 * storage, content access and file access in that WebView's settings. It then adds the inflated
 * layout as its only child. idBanner starts empty and isBanner starts true; neither is read in
 * this class.
 */
package com.obrinex.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

import core.InfoAdsCallback;
import ecoads.LayoutRes;
import ecoads.ViewIds;

public final class EcoBannerAdView extends FrameLayout {
    public String idBanner;
    public InfoAdsCallback infoAdsCallback;
    public boolean isBanner;
    public View view;
    public WebView webView;

    public final View getView() {
        return this.view;
    }

    public final void setInfoAdsCallback(InfoAdsCallback infoAdsCallback) {
        Intrinsics.checkNotNullParameter(infoAdsCallback, "infoAdsCallback");
        this.infoAdsCallback = infoAdsCallback;
    }

    /**
     * Only replaces the field. The view already added in the constructor stays in the hierarchy.
     */
    public final void setView(View view) {
        this.view = view;
    }

    public EcoBannerAdView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.idBanner = "";
        // Inflated without a parent and attached only by the final addView, so the banner has a
        // child only after the constructor finishes.
        View view = View.inflate(context, LayoutRes.layout_banner_ads, null);
        this.view = view;
        this.isBanner = true;
        // The layout must hold a WebView at this id, or the cast fails.
        this.webView = (WebView) view.findViewById(ViewIds.viewBanner);
        WebView webView = this.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        WebView webView2 = this.webView;
        webView2.getSettings().setDomStorageEnabled(true);
        WebView webView3 = this.webView;
        webView3.getSettings().setAllowContentAccess(true);
        WebView webView4 = this.webView;
        webView4.getSettings().setAllowFileAccess(true);
        addView(this.view);
    }
}
