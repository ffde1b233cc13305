/*
 * Holds one interstitial ad's online HTML template or offline content plus its callbacks, and
 * launches the full-screen ad activity to show it. show prefers the online template; when only
 * offline data exists it takes the offline route without the WebView check. Before starting the
 * activity it posts itself as a sticky EventBus event, which the activity receives on registration
 * to reach the callbacks. Builder sets context and placement; the data and listeners are filled in
 * afterwards.
 */
package com.obrinex.ads.interstitial;

import android.content.Context;

import core.AdsResult;
import tracker.AdsTracker;
import core.InfoAdsCallback;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import model.AdHtmlTemplate;

import offline.OfflineData;
import ads.offline.OfflineAdListener;

import org.greenrobot.eventbus.EventBus;

import app.ads.auth.AdsAuth;

public final class EcoInterstitialAd {
    public boolean isShown;
    public String placement = "";
    public AdHtmlTemplate onlineData;
    public Function0<Unit> onCloseListener;
    public InfoAdsCallback infoAdsCallback;
    public OfflineData offlineData;
    public Context context;

    public final InfoAdsCallback getInfoAdsCallback() {
        return this.infoAdsCallback;
    }

    public final void setOfflineDataData(OfflineData value) {
        this.offlineData = value;
    }

    /**
     * Example: onlineData null and offlineData set starts the offline screen with isOnline false;
     * both null does nothing; onlineData set needs isShown false and a usable WebView, then starts
     * the online screen with isOnline true.
     */
    public final void show(Context context) {
        if (this.onlineData == null) {
            if (this.offlineData != null) {
                // Posted before the activity starts so the event is already waiting when the new
                // activity registers.
                EventBus.getDefault().postSticky(this);
                EcoInterstitialAdActivity.Companion.startOffline(false, context, this.offlineData);
                return;
            }
            return;
        }
        if (isShown || !AdsAuth.isWebViewAvailable(context) || this.onlineData == null) {
            return;
        }
        EventBus.getDefault().postSticky(this);
        EcoInterstitialAdActivity.Companion.startOnline(true, context, this.onlineData);
    }

    public final AdsResult dismiss() {
        return null;
    }

    /**
     * Does nothing when context is null; Builder.build always assigns it.
     */
    public final void registerOfflineListener(OfflineAdListener ecoOfflineListener) {
        Context context = this.context;
        if (context != null) {
            AdsTracker.INSTANCE.registerOfflineListener(context, ecoOfflineListener);
        }
    }

    public final void setInfoAdsCallback(InfoAdsCallback infoAdsCallback) {
        this.infoAdsCallback = infoAdsCallback;
    }

    public final void setOnCloseListener(Function0<Unit> callback) {
        this.onCloseListener = callback;
    }

    public static final class Builder {
        public String placement;
        public Context context;

        public Builder(Context context) {
            this.context = context;
            this.placement = "";
        }

        public final EcoInterstitialAd build() {
            EcoInterstitialAd ecoInterstitialAd = new EcoInterstitialAd();
            ecoInterstitialAd.context = this.context;
            ecoInterstitialAd.placement = this.placement;
            return ecoInterstitialAd;
        }

        @Override
        public String toString() {
            return "Builder(context=" + this.context + ')';
        }

        @Override
        public int hashCode() {
            // Equality and hash use only context; placement is ignored.
            return this.context.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof Builder) && Objects.equals(this.context, ((Builder) other).context);
            }
            return true;
        }
    }
}
