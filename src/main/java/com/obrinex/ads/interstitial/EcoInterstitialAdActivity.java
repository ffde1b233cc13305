/*
 * Shows a full-screen in-house interstitial ad in one of two modes: an HTML template rendered in a
 * WebView when online, or a native layout filled from offline data. Callers launch it through the
 * static Companion, which serialises the ad data to JSON in the intent extras. The screen then
 * registers on the default EventBus in onCreate and waits for a sticky EcoInterstitialAd event,
 * which stores the ad and triggers binding of the content. Clicks on the native views and calls
 * from the page script through JsBridge are posted to the main looper, and most of them end by
 * calling dismiss on the stored ad and then finishing the screen or opening a link.
 */
package com.obrinex.ads.interstitial;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;

import core.InfoAdsCallback;
import com.obrinex.bigfont.R;

import app.ads.InfoAdsBottomSheet;

import utils.AndroidUtils;
import utils.ImageLoader;
import extensions.UiUtils;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

import model.AdHtmlTemplate;

import offline.OfflineData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ads.auth.ColorUtils;

public final class EcoInterstitialAdActivity extends AppCompatActivity {
    /**
     * Null until the sticky event arrives, so readers guard it with null checks or pass it on to
     * the bridge.
     */
    public EcoInterstitialAd ad;
    /**
     * Parsed from the data_res extra only in online mode. It stays null offline or when that extra
     * is absent, and then no chrome client is set and no HTML is loaded.
     */
    public AdHtmlTemplate onlineData;
    public WebView webView;
    public ConstraintLayout offlineLayout;
    /**
     * Starts as white and is replaced only by a non-null template color. It goes through
     * Color.parseColor, so it must be a form that method accepts, such as "#1E88E5".
     */
    public String backgroundColor = "#FFFFFF";
    /**
     * Shared launcher instance; its startOnline and startOffline methods build the launching
     * intent.
     */
    public static final Companion Companion = new Companion(null);

    @SuppressLint({"SetJavaScriptEnabled", "SuspiciousIndentation"})
    private final void bindAdContent() {
        // Both views are looked up on every bind. The offline layout is null-checked below, while
        // the WebView is used directly.
        this.webView = (WebView) findViewById(R.id.webView);
        this.offlineLayout = (ConstraintLayout) findViewById(R.id.layoutAdsOffline);
        // Colors the system bars with the current color so the offline path, which never changes
        // it, still gets them. The online path repeats this after reading the template's color.
        UiUtils.setStatusBarColor(this, this.backgroundColor);
        UiUtils.setNavigationBarColor(this, ColorUtils.Companion.fromArgb(Color.parseColor(this.backgroundColor)));
        // The flag alone picks the branch, whatever extra was supplied: data_res is read only when
        // it is true and data_offline only when it is false.
        if (getIntent().getBooleanExtra("EXTRA_IS_ONLINE", false)) {
            if (getIntent().getStringExtra("data_res") != null) {
                this.onlineData = (AdHtmlTemplate) new Gson().fromJson(getIntent().getStringExtra("data_res"), AdHtmlTemplate.class);
                AdHtmlTemplate adHtmlTemplate = this.onlineData;
                // A template without a background color keeps the white default.
                if ((adHtmlTemplate != null ? adHtmlTemplate.getBackgroundColor() : null) != null) {
                    AdHtmlTemplate adHtmlTemplate2 = this.onlineData;
                    String backgroundColor = adHtmlTemplate2.getBackgroundColor();
                    this.backgroundColor = backgroundColor;
                }
            }
            UiUtils.setStatusBarColor(this, this.backgroundColor);
            UiUtils.setNavigationBarColor(this, ColorUtils.Companion.fromArgb(Color.parseColor(this.backgroundColor)));
            WebView webView2 = this.webView;
            // Script must run because the template's buttons reach the app through the bridge
            // added below. Content and file access are turned off for the page.
            webView2.getSettings().setJavaScriptEnabled(true);
            WebView webView3 = this.webView;
            webView3.getSettings().setAllowContentAccess(false);
            WebView webView4 = this.webView;
            webView4.getSettings().setAllowFileAccess(false);
            WebView webView5 = this.webView;
            // The bridge captures this.ad when it is built, so the ad has to be stored before this
            // method runs. The page reaches the bridge as window.android.
            webView5.addJavascriptInterface(new JsBridge(this, this.ad), "android");
            ConstraintLayout constraintLayout = this.offlineLayout;
            if (constraintLayout != null) {
                UiUtils.hide(constraintLayout);
            }
            WebView webView6 = this.webView;
            UiUtils.show(webView6);
            WebView webView7 = this.webView;
            setChromeClient(webView7);
            // With no template nothing is loaded, and the WebView is shown empty.
            if (this.onlineData != null) {
                AdHtmlTemplate adHtmlTemplate3 = this.onlineData;
                // Removes the e.stopPropagation(); calls from the ad HTML
                String html = adHtmlTemplate3.getHtml().replace("e.stopPropagation();", "");
                WebView webView8 = this.webView;
                // A null base URL gives the page about:blank as its origin; the string is loaded
                // as UTF-8 HTML.
                webView8.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            }
        } else {
            ConstraintLayout constraintLayout2 = this.offlineLayout;
            if (constraintLayout2 != null) {
                UiUtils.show(constraintLayout2);
            }
            WebView webView9 = this.webView;
            UiUtils.hide(webView9);
            // Without the data_offline extra, the offline layout is shown but not filled, and no
            // click handlers are attached.
            if (getIntent().getStringExtra("data_offline") != null) {
                OfflineData offlineData = (OfflineData) new Gson().fromJson(getIntent().getStringExtra("data_offline"), OfflineData.class);
                View findViewById = findViewById(R.id.imgIcon);
                // The icon and banner URLs from the offline content go to ImageLoader together
                // with their target views.
                ImageLoader.loadImage((ImageView) findViewById, offlineData.getContent().getIconUrl());
                View findViewById2 = findViewById(R.id.imgBanner);
                ImageLoader.loadImage((ImageView) findViewById2, offlineData.getContent().getBannerUrl());
                ((AppCompatTextView) findViewById(R.id.txtTitle)).setText(offlineData.getContent().getTitle());
                ((AppCompatTextView) findViewById(R.id.txtContent)).setText(offlineData.getContent().getBody());
                ((AppCompatTextView) findViewById(R.id.txtCTA)).setText(offlineData.getContent().getCtaText());
                // The listeners need the parsed data for the link, so they are attached only after
                // it exists.
                bindOfflineClicks(offlineData);
            }
        }
    }

    /**
     * Pads the root by the system bar insets so content is not drawn under them; for example,
     * insets of 0, 63, 0, 126 become those paddings. The insets are returned as received rather
     * than consumed, so child views still see them.
     */
    private static final WindowInsetsCompat applyInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    /**
     * Opens the info bottom sheet and hands it the ad's callback, or null when no ad has arrived
     * yet.
     */
    private final void showInfoDialog() {
        InfoAdsBottomSheet infoAdsBottomSheet = new InfoAdsBottomSheet();
        EcoInterstitialAd ecoInterstitialAd = this.ad;
        infoAdsBottomSheet.setCallback(ecoInterstitialAd != null ? ecoInterstitialAd.getInfoAdsCallback() : null);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        infoAdsBottomSheet.show(supportFragmentManager, infoAdsBottomSheet.getTag());
    }

    /**
     * Only an online template gets the chrome client; the offline branch never calls this.
     */
    private final void setChromeClient(WebView view) {
        if (this.onlineData != null) {
            view.setWebChromeClient(new DefaultPosterChromeClient());
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is not used; it only routes to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Serialises the template to JSON under data_res, stores isOnline as given, and starts the
         * screen from the given context. With null data nothing is started, and a short toast is
         * shown instead.
         */
        public final void startOnline(boolean isOnline, Context context, AdHtmlTemplate data) {
            Intent intent = new Intent(context, EcoInterstitialAdActivity.class);
            Gson gson = new Gson();
            if (data != null) {
                intent.putExtra("data_res", gson.toJson(data));
                intent.putExtra("EXTRA_IS_ONLINE", isOnline);
                intent.addFlags(65536);
                intent.addFlags(268435456);
                context.startActivity(intent);
                return;
            }
            Toast.makeText(context, "Ads loading not complete ", 0).show();
        }

        /**
         * Same launch as startOnline, but the data goes under data_offline. The screen reads that
         * extra only when the isOnline passed here is false.
         */
        public final void startOffline(boolean isOnline, Context context, OfflineData data) {
            Intent intent = new Intent(context, EcoInterstitialAdActivity.class);
            Gson gson = new Gson();
            if (data != null) {
                intent.putExtra("data_offline", gson.toJson(data));
                intent.putExtra("EXTRA_IS_ONLINE", isOnline);
                intent.addFlags(65536);
                intent.addFlags(268435456);
                context.startActivity(intent);
                return;
            }
            Toast.makeText(context, "Ads loading not complete ", 0).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before registering on the bus, because a sticky event can bind
        // content during registration and that needs the views.
        setContentView(R.layout.activity_interstitial);
        // Insets are applied to the root view with id main.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new OnApplyWindowInsetsListener() {
            @Override
            public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
                return EcoInterstitialAdActivity.applyInsets(view, windowInsetsCompat);
            }
        });
        // Registering delivers any sticky EcoInterstitialAd that was already posted straight to
        // onIntersAdsEvent, so binding can finish before onCreate returns.
        EventBus.getDefault().register(this);
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering on every destroy, including a recreation such as a rotation, keeps events
        // from reaching a dead instance.
        EventBus.getDefault().unregister(this);
        // The ad stays on the bus until the screen is closed, so a recreated screen gets it again.
        if (isFinishing() && this.ad != null) {
            EventBus.getDefault().removeStickyEvent(this.ad);
        }
    }

    /**
     * Runs on the main thread. Because the subscription is sticky, it also receives an event
     * posted before this screen registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onIntersAdsEvent(final EcoInterstitialAd ecoInterstitialAd) {
        final EcoInterstitialAdActivity activity = this;
        // The ad's close listener dismisses the ad and finishes this screen through onAdClosed.
        ecoInterstitialAd.setOnCloseListener(() -> onAdClosed(ecoInterstitialAd, activity));
        // Stored before binding because bindAdContent hands this.ad to the JS bridge.
        this.ad = ecoInterstitialAd;
        bindAdContent();
        ecoInterstitialAd.dismiss();
    }

    /**
     * Returns Unit so it can serve as the close listener's result. It dismisses the ad first and
     * then finishes the screen.
     */
    public static final Unit onAdClosed(EcoInterstitialAd ecoInterstitialAd, EcoInterstitialAdActivity ecoInterstitialAdActivity) {
        ecoInterstitialAd.dismiss();
        ecoInterstitialAdActivity.finish();
        return Unit.INSTANCE;
    }

    @Override
    public void onResume() {
        super.onResume();
        EcoInterstitialAd ecoInterstitialAd = this.ad;
        // Runs each time the screen comes back to the foreground, for example after a link opened
        // another app. Before the first event there is no ad, so nothing is called.
        if (ecoInterstitialAd != null) {
            ecoInterstitialAd.dismiss();
        }
    }

    /**
     * Wires the four offline views: the close icon, the CTA, the whole layout and the info icon.
     * The CTA and the layout open the same content link.
     */
    private final void bindOfflineClicks(final OfflineData offlineData) {
        ((AppCompatImageView) findViewById(R.id.imgCloseInter)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EcoInterstitialAdActivity.onCloseClick(EcoInterstitialAdActivity.this, view);
            }
        });
        ((AppCompatTextView) findViewById(R.id.txtCTA)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EcoInterstitialAdActivity.onCtaClick(EcoInterstitialAdActivity.this, offlineData, view);
            }
        });
        ((ConstraintLayout) findViewById(R.id.layoutAdsOffline)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EcoInterstitialAdActivity.onOfflineLayoutClick(EcoInterstitialAdActivity.this, offlineData, view);
            }
        });
        ((AppCompatImageView) findViewById(R.id.imgInfo)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EcoInterstitialAdActivity.onInfoClick(EcoInterstitialAdActivity.this, view);
            }
        });
    }

    /**
     * Posts to the main looper, and postClose posts again, so closeAd runs two main-loop turns
     * after the click.
     */
    public static final void onCloseClick(final EcoInterstitialAdActivity ecoInterstitialAdActivity, View view) {
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                EcoInterstitialAdActivity.postClose(ecoInterstitialAdActivity);
            }
        };
        handler.post(runnable);
    }

    public static final void postClose(final EcoInterstitialAdActivity ecoInterstitialAdActivity) {
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                EcoInterstitialAdActivity.closeAd(ecoInterstitialAdActivity);
            }
        };
        handler.post(runnable);
    }

    /**
     * Dismisses the ad when one is stored, then finishes the screen whether or not an ad was
     * present.
     */
    public static final void closeAd(EcoInterstitialAdActivity ecoInterstitialAdActivity) {
        EcoInterstitialAd ecoInterstitialAd = ecoInterstitialAdActivity.ad;
        if (ecoInterstitialAd != null) {
            ecoInterstitialAd.dismiss();
        }
        ecoInterstitialAdActivity.finish();
    }

    public static final void onCtaClick(final EcoInterstitialAdActivity ecoInterstitialAdActivity, final OfflineData offlineData, View view) {
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                EcoInterstitialAdActivity.openCtaLink(ecoInterstitialAdActivity, offlineData);
            }
        };
        handler.post(runnable);
    }

    /**
     * Dismisses the ad and opens the offline content link. The screen is not finished, so it is
     * still there when the user returns, and onResume then calls dismiss again.
     */
    public static final void openCtaLink(EcoInterstitialAdActivity ecoInterstitialAdActivity, OfflineData offlineData) {
        EcoInterstitialAd ecoInterstitialAd = ecoInterstitialAdActivity.ad;
        if (ecoInterstitialAd != null) {
            ecoInterstitialAd.dismiss();
        }
        AndroidUtils.openUrl(ecoInterstitialAdActivity, offlineData.getContent().getLink());
    }

    public static final void onOfflineLayoutClick(final EcoInterstitialAdActivity ecoInterstitialAdActivity, final OfflineData offlineData, View view) {
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                EcoInterstitialAdActivity.openOfflineLayoutLink(ecoInterstitialAdActivity, offlineData);
            }
        };
        handler.post(runnable);
    }

    /**
     * Same steps as openCtaLink, so a tap anywhere on the offline layout acts like the CTA.
     */
    public static final void openOfflineLayoutLink(EcoInterstitialAdActivity ecoInterstitialAdActivity, OfflineData offlineData) {
        EcoInterstitialAd ecoInterstitialAd = ecoInterstitialAdActivity.ad;
        if (ecoInterstitialAd != null) {
            ecoInterstitialAd.dismiss();
        }
        AndroidUtils.openUrl(ecoInterstitialAdActivity, offlineData.getContent().getLink());
    }

    /**
     * Opens the sheet directly without posting, since view click listeners already run on the main
     * thread.
     */
    public static final void onInfoClick(EcoInterstitialAdActivity ecoInterstitialAdActivity, View view) {
        ecoInterstitialAdActivity.showInfoDialog();
    }

    // Exposed to the ad HTML as the "android" object
    public static final class JsBridge {
        /**
         * Both fields are captured at construction. When ad is null, the methods skip only the
         * dismiss step.
         */
        public final EcoInterstitialAdActivity activity;
        public final EcoInterstitialAd ad;

        public JsBridge(EcoInterstitialAdActivity activity, EcoInterstitialAd ad) {
            this.activity = activity;
            this.ad = ad;
        }

        @JavascriptInterface
        public final void onCloseButtonClick() {
            // JavascriptInterface methods are called on a WebView background thread, so each one
            // posts its work to the main looper before touching the ad or the activity.
            Handler handler = new Handler(Looper.getMainLooper());
            final JsBridge jsBridge = this;
            Runnable runnable = new Runnable() {
                @Override
                public final void run() {
                    EcoInterstitialAdActivity.JsBridge.close(jsBridge);
                }
            };
            handler.post(runnable);
        }

        /**
         * Same steps as closeAd, but it works from the ad captured by the bridge rather than the
         * activity's current field.
         */
        public static final void close(JsBridge jsBridge) {
            EcoInterstitialAd ecoInterstitialAd = jsBridge.ad;
            if (ecoInterstitialAd != null) {
                ecoInterstitialAd.dismiss();
            }
            jsBridge.activity.finish();
        }

        @JavascriptInterface
        public final void onInfoButtonClick() {
        }

        @JavascriptInterface
        public final void onInstallButtonClick(final String googlePlayLink) {
            Log.i("ADS_DEBUG", "onInstallButtonClick: ");
            Handler handler = new Handler(Looper.getMainLooper());
            final JsBridge jsBridge = this;
            Runnable runnable = new Runnable() {
                @Override
                public final void run() {
                    EcoInterstitialAdActivity.JsBridge.openStoreLink(jsBridge, googlePlayLink);
                }
            };
            handler.post(runnable);
        }

        /**
         * Dismisses the ad and opens the link, but leaves the screen open.
         */
        public static final void openStoreLink(JsBridge jsBridge, String str) {
            EcoInterstitialAd ecoInterstitialAd = jsBridge.ad;
            if (ecoInterstitialAd != null) {
                ecoInterstitialAd.dismiss();
            }
            AndroidUtils.openUrl(jsBridge.activity, str);
        }

        @JavascriptInterface
        public final void aboutAds() {
            Handler handler = new Handler(Looper.getMainLooper());
            final JsBridge jsBridge = this;
            Runnable runnable = new Runnable() {
                @Override
                public final void run() {
                    EcoInterstitialAdActivity.JsBridge.showPolicy(jsBridge);
                }
            };
            handler.post(runnable);
        }

        /**
         * Opens a fixed policy page. Unlike the close and install actions, it does not dismiss the
         * ad.
         */
        public static final void showPolicy(JsBridge jsBridge) {
            AndroidUtils.openUrl(jsBridge.activity, "https://policy.example/inhouse-ads");
        }

        @JavascriptInterface
        public final void removeAds() {
            Handler handler = new Handler(Looper.getMainLooper());
            final JsBridge jsBridge = this;
            Runnable runnable = new Runnable() {
                @Override
                public final void run() {
                    EcoInterstitialAdActivity.JsBridge.notifyRemoveAds(jsBridge);
                }
            };
            handler.post(runnable);
        }

        /**
         * Only notifies the ad's InfoAdsCallback. It does nothing when the ad or its callback is
         * null, and the screen stays open either way.
         */
        public static final void notifyRemoveAds(JsBridge jsBridge) {
            EcoInterstitialAd ecoInterstitialAd = jsBridge.ad;
            if (ecoInterstitialAd != null) {
                InfoAdsCallback infoAdsCallback = ecoInterstitialAd.getInfoAdsCallback();
                if (infoAdsCallback != null) {
                    infoAdsCallback.onRemoveAds();
                }
            }
        }
    }
}
