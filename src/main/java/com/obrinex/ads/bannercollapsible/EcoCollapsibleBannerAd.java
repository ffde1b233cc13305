/*
 * Collapsible banner view that inflates the expanded layout and looks up a CollapseRoundedView
 * container, a close button and a WebView from it. It enables JavaScript, DOM storage, content
 * access and file access on that WebView, then adds the layout as its child. expanded and
 * autoCollapse start true and url starts empty. The offline ad and the info callback are only
 * stored through their setters.
 */
package com.obrinex.ads.bannercollapsible;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import java.lang.ref.WeakReference;

import ads.offline.OfflineAd2;

import core.InfoAdsCallback;
import ecoads.LayoutRes;
import ecoads.ViewIds;

public final class EcoCollapsibleBannerAd extends FrameLayout {
    /**
     * Holds the activity weakly, so this view does not keep it reachable. getActivity returns null
     * once it is collected.
     */
    public WeakReference<Activity> activityRef;
    public AppCompatImageView closeButton;
    public WebView bannerWebView;
    public CollapseRoundedView containerView;
    public boolean expanded;
    public View expandedView;
    public InfoAdsCallback infoAdsCallback;
    public OfflineAd2 offlineAd;
    public boolean autoCollapse = true;
    public String url = "";

    /**
     * expanded is set before the null check on context, so it is true even on the path that
     * throws.
     */
    public EcoCollapsibleBannerAd(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.expanded = true;
        Intrinsics.checkNotNullParameter(context, "context");
        View inflate = View.inflate(context, LayoutRes.layout_collapsible_banner_ads_expand, null);
        this.expandedView = inflate;
        // Each cast relies on the inflated layout holding that view type at that id, or
        // construction fails with a ClassCastException.
        this.containerView = (CollapseRoundedView) inflate.findViewById(ViewIds.containerWebView);
        this.closeButton = (AppCompatImageView) this.expandedView.findViewById(ViewIds.imgClose);
        this.bannerWebView = (WebView) this.expandedView.findViewById(ViewIds.webViewBanner);
        WebView webView = this.bannerWebView;
        webView.getSettings().setJavaScriptEnabled(true);
        WebView webView2 = this.bannerWebView;
        webView2.getSettings().setDomStorageEnabled(true);
        WebView webView3 = this.bannerWebView;
        webView3.getSettings().setAllowContentAccess(true);
        WebView webView4 = this.bannerWebView;
        webView4.getSettings().setAllowFileAccess(true);
        addView(this.expandedView);
    }

    public final OfflineAd2 getOfflineAd() {
        return this.offlineAd;
    }

    public final void setInfoAdsCallback(InfoAdsCallback infoAdsCallback) {
        Intrinsics.checkNotNullParameter(infoAdsCallback, "infoAdsCallback");
        this.infoAdsCallback = infoAdsCallback;
    }

    public final void setOfflineAd(OfflineAd2 offlineAd) {
        this.offlineAd = offlineAd;
    }

    /**
     * Returns null when no reference was set or when the activity has been cleared.
     */
    private final Activity getActivity() {
        Activity activity;
        WeakReference<Activity> weakReference = this.activityRef;
        return (weakReference == null || (activity = weakReference.get()) == null) ? null : activity;
    }
}
