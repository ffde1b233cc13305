/*
 * Runs the launch screen: it ends at once unless it is its task's root, and for users whose stored
 * billing state is not purchased it preloads an interstitial into the shared AdConstants fields.
 * BillingManager callbacks drive the rest: checkIAP either opens MainActivity for purchasers or
 * starts an app open ad load plus a timeout loop. One main-thread handler and the countTime
 * counter are shared by the timeout loop and the polling that onResume starts after a pause. A
 * shown ad, the cross-promotion panel or the skip buttons end in skip(), which does nothing while
 * isPause is set.
 */
package com.alnotor.mvp.main;

import android.app.PictureInPictureParams;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.analytic.tracker.analystic.AnalyticsManager;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.alnotor.ManagerEvent;
import com.alnotor.mvp.utils.AdConstants;
import com.alnotor.mvp.utils.AppUtil;
import com.alnotor.mvp.utils.adsutil.SplashAppOpenManager;
import com.alnotor.obj.PurchasedStateApp;
import com.obrinex.bigfont.R;
import com.obrinex.inappbilling.billing.BillingManager;
import com.obrinex.inappbilling.data.AppPreference;
import com.obrinex.inappbilling.listener.BillingError;
import com.obrinex.inappbilling.product.skurow.SkuRowData;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.orhanobut.hawk.Hawk;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SplashActivity extends AppCompatActivity implements BillingManager.BillingListener  {
    /**
     * Ad unit used by loadInterMain; the loaded ad is kept in AdConstants rather than on this
     * activity.
     */
    private final String ID_ADS_FULL_ADMOB_APPLY_FONT_MAIN = "YOUR_APPLY_FONT_INTERSTITIAL_AD_UNIT_ID";
    /**
     * Static flag readable from other screens; this class only clears it when the preload fails.
     */
    public static boolean clickApplyFont;
    private int progress = 0;
    /**
     * Sponsor tap state: 0 means the description is hidden, so the first tap shows it and a tap
     * while it is shown opens the sponsor link; it returns to 0 after 3 seconds or on opening a
     * link.
     */
    private int count = 0;
    private ImageView imgLogo;
    private BillingManager mBillingManager;
    private boolean leftApp = false;
    private boolean lockBack = false;
    private String linkSponsor = "https://sponsor.example/inhouse-ads";
    /**
     * Set when an ad is dismissed; onResume then leaves the splash through handleSkip.
     */
    private boolean isAdsClose = false;
    private boolean callSkip = false;
    private boolean isShowCross = false;
    private static final String AD_UNIT_ID = "YOUR_APP_OPEN_AD_UNIT_ID";
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Static, so other screens can see whether the preload from loadInterMain succeeded.
     */
    public static boolean fontSizeAdsLoaded = false;
    private boolean isLoadAdEnd = false;
    private SplashAppOpenManager splashAppOpenManager;
    /**
     * Carries the timeout loop and the onResume poll; removeCallbacksAndMessages(null) in onPause,
     * in the app open onAdLoaded and in the timeout branch cancels all of them at once.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Handler handlerProgress = new Handler(Looper.getMainLooper());
    /**
     * Milliseconds counted against the 8500 limit, shared by the timeout loop and the onResume
     * poll, so both bring the limit closer.
     */
    private int countTime = 0;
    /**
     * Once true, showOpenAds and showInter refuse to show, and a late interstitial load result is
     * dropped.
     */
    private boolean isTimeOut = false;
    private boolean isShowAds = false;
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    /**
     * True between onPause and the next onResume; skip() is ignored meanwhile, so MainActivity is
     * not started in the background.
     */
    private boolean isPause = false;
    /**
     * Ensures checkIAP starts the open ad load and the timeout only once, even if several billing
     * callbacks arrive.
     */
    private boolean isLoadIap = false;
    private InterstitialAd interstitialAd;
    private Handler purchaseHandle;

    @BindView(R.id.btn_skip)
    View btnSkip;
    @BindView(R.id.seek_bar_progress)
    ProgressBar seekBar;
    @BindView(R.id.btn_go_to_app)
    View btnGotoApp;
    @BindView(R.id.layout_cross)
    View crossView;
    @BindView(R.id.img_cross)
    ImageView imgCross;
    @BindView(R.id.layoutSponsor)
    View layoutSponsor;
    @BindView(R.id.txtSponsor)
    TextView txtDescriptionSponsor;
    @BindView(R.id.txt_loading)
    TextView txtLoading;
    @BindView(R.id.imgAdchoice)
    ImageView imgAdChoice;
    @BindView(R.id.layout_loading)
    View layoutLoading;

    private Disposable disposable;
    private AnalyticsManager analyticsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishing here, before any layout, ads or billing start, means a launch into an existing
        // task does not replay the splash.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        analyticsManager = AnalyticsManager.getInstance();
        analyticsManager.trackEvent(ManagerEvent.splashShow());

        ButterKnife.bind(this);


        // The preload is skipped for users whose stored billing state is purchased.
        if(!AppPreference.getInstance(this).getStateBilling()){
            loadInterMain();
        }

        // Passing this as the listener routes the buy success and failure callbacks below to
        // checkIAP, which is the only shown path that starts loadOpenAds.
        mBillingManager = new BillingManager(this, this);
        if(getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        imgLogo = (ImageView) findViewById(R.id.img_font);


        // Same view that ButterKnife already bound to this id.
        btnSkip = (View) findViewById(R.id.btn_skip);

        btnSkip.setOnClickListener(v -> {
            skip();
        });

        btnGotoApp.setOnClickListener(v -> {
            skip();
        });

        listenerCross();

    }

    /**
     * Wires the cross-promotion panel: the cross image opens a store listing, and the sponsor area
     * uses the two-tap rule kept in count.
     */
    private void listenerCross(){
        imgCross.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.obrinex.wallpaper.background"));
            startActivity(intent);
            count = 0;
            txtDescriptionSponsor.setVisibility(View.GONE);
        });

        layoutSponsor.setOnClickListener(view -> {
            if(count == 0) {
                showSponsor();
            } else {
                moveSponsor();
            }
        });

        txtDescriptionSponsor.setOnClickListener(view -> {
            moveSponsor();
        });
    }


    /**
     * On a failed load before the timeout the splash is left at once; a successful load before the
     * timeout only stores the ad for showInter.
     */
    private void loadInter(){
        com.google.android.gms.ads.interstitial.InterstitialAd.load(
                this,
                "YOUR_INTERSTITIAL_AD_UNIT_ID",
                new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                        if(!isTimeOut) {
                            hideLoading();
                            skip();
                        }
                    }

                    @Override
                    public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        if(!isTimeOut) {
                            mInterstitialAd = ad;
                            isLoadAdEnd = true;
                        }
                    }
                });
    }

    /**
     * A loaded ad is shown straight away; a failed load shows the cross-promotion panel instead of
     * leaving.
     */
    private void loadOpenAds(){
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // Stops the timeout loop so it cannot put the cross panel over the ad that
                        // is about to show.
                        handler.removeCallbacksAndMessages(null);
                        appOpenAd = ad;
                        isLoadAdEnd = true;
                        hideLoading();

                        ((MyApplication)getApplication()).setShowInterAds(true);
                        showOpenAds();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        isLoadAdEnd = true;
                        hideLoading();
                        showCrossAds();
                    }
                };

// Request an ad.

        AdRequest request = new AdRequest.Builder().build();
        Log.d("TAGBN","load");
        AppOpenAd.load(getApplicationContext(), AD_UNIT_ID, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Raises count and the bar by one per tick; the first run is posted on handlerProgress but
     * each repeat goes on handler, so onPause stops it.
     */
    private void loadProgress(){
        seekBar.setMax(100);
        Runnable delayedTask = new Runnable() {
            @Override
            public void run() {
                count++;
                seekBar.setProgress(count);
                handler.postDelayed(this, 100);
            }
        };
        handlerProgress.postDelayed(delayedTask, 0);
    }


    @Override
    public boolean enterPictureInPictureMode(@NonNull PictureInPictureParams params) {
        return super.enterPictureInPictureMode(params);
    }

    public void moveSponsor() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(linkSponsor));
        startActivity(intent);
        count = 0;
        txtDescriptionSponsor.setVisibility(View.GONE);
    }

    /**
     * Back is ignored so the splash can only be left through skip().
     */
    @Override
    public void onBackPressed() {
        // Do nothing
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs only on a resume that follows a pause; the first resume after onCreate does nothing
        // here.
        if(isPause) {
            isPause = false;
            if(!isShowAds) {
                Runnable delayedTask = new Runnable() {
                    @Override
                    public void run() {
                        // Polls every 100 ms for a loaded open ad; from countTime 0 this gives up
                        // after 85 polls, about 8.5 s, and goes straight to MainActivity.
                        if(countTime >= 8500){
                            isTimeOut = true;
                            appOpenAd = null;
                            skip();
                        }else {
                            if(appOpenAd != null){
                                showOpenAds();
                            }else {
                                countTime += 100;
                                handler.postDelayed(this, 100);
                            }
                        }
                    }
                };
                handler.postDelayed(delayedTask, 0);
            } else {
                // The user returned from a dismissed ad, so the splash is left instead of waiting
                // again.
                if (isAdsClose) {
                    handleSkip();
                }
            }
        }
    }

    /**
     * Reads the billing state that the callbacks have just stored: purchasers go straight on,
     * others get the open ad flow once.
     */
    private void checkIAP(){
        if(!AppPreference.getInstance(this).getStateBilling()) {
            if(!isLoadIap) {
                isLoadIap = true;
                loadOpenAds();
                timeout();
            }
        }else {
            skip();
        }
    }

    /**
     * Posting skip() with a 1 ms delay runs it after onResume returns, once isPause has been
     * cleared.
     */
    private void handleSkip(){
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                skip();
            }
        }, 1);
    }

    /**
     * setFlags replaces the earlier flags, so this intent carries only FLAG_ACTIVITY_CLEAR_TOP.
     */
    private void skip() {
        if(!isPause){
            callSkip = true;

            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

            finish();
        }
    }

    /**
     * Each call schedules its own reset, so a 3 s timer from an earlier tap can hide the
     * description early.
     */
    private void showSponsor(){
        txtDescriptionSponsor.setVisibility(View.VISIBLE);
        count += 1;
        new Handler().postDelayed(() -> {
            count = 0;
            txtDescriptionSponsor.setVisibility(View.GONE);
        }, 3000);
    }

    /**
     * Purchases are stored first, so checkpurchasedRemoveAds can turn them into the billing state
     * that checkIAP then reads.
     */
    @Override
    public void onBillingBuySuccess(List<Purchase> listPurchase) {
        AppUtil.setStatePurchased(listPurchase);

        mBillingManager.querySkuDetailAsync();
        // Remove ads
        checkpurchasedRemoveAds();

        checkIAP();
    }
    @Override
    public void onBillingBuyFailure(BillingError result) {
        // A failed billing query is treated as not purchased, which sends the user through the ad
        // flow.
        AppPreference.getInstance(this).pushStateBilling(false);
        checkIAP();
    }
    @Override
    public void onQueryDetailSkuSuccess(List<SkuRowData> skuRowData) {
    }

    @Override
    public void onQueryDetailSkuFailed() {
    }
    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult, List<Purchase> listPurchase) {
    }
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (mBillingManager != null) {
            mBillingManager.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Only the first stored product decides: with [buy=true, buy=false] the state is purchased,
     * and with [buy=false, buy=true] or an empty list it is not.
     */
    public void checkpurchasedRemoveAds() {

        List<PurchasedStateApp> purchasedStateApps = Hawk.get("LIST_STATE_PRODUCT", new ArrayList<>());
        if (purchasedStateApps.size() > 0) {
            if (purchasedStateApps.get(0).isBuy() == true) {
                AppPreference.getInstance(this).pushStateBilling(true);
            } else {
                AppPreference.getInstance(this).pushStateBilling(false);
            }
        } else {
            AppPreference.getInstance(this).pushStateBilling(false);
        }

    }

    public boolean isShowCross(){
        return isShowCross;
    }

    /**
     * Each tick adds 100 but waits 1000 ms, so alone this loop needs 85 ticks, about 85 s, to
     * reach 8500; onResume polling speeds that up because it adds 100 every 100 ms to the same
     * counter.
     */
    private void timeout(){
        Runnable delayedTask = new Runnable() {
            @Override
            public void run() {
                // Once an ad has shown, the loop keeps counting and never shows the cross panel.
                if (countTime >= 8500 && !isShowAds) {
                    handler.removeCallbacksAndMessages(null);
                    isTimeOut = true;
                    mInterstitialAd = null;
                    interstitialAd = null;
                    hideLoading();
                    showCrossAds();
                }else {
                    countTime += 100;
                    handler.postDelayed(this, 1000);
                }
            }
        };
        handler.postDelayed(delayedTask, 0);
    }

    /**
     * Dismissal leaves the splash, and a failure to show falls back to the cross panel; both clear
     * appOpenAd so the same ad is not shown twice.
     */
    private void showOpenAds(){
        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        appOpenAd = null;
                        isAdsClose = true;
                        ((MyApplication)getApplication()).setShowInterAds(false);
                        skip();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        appOpenAd = null;
                        ((MyApplication)getApplication()).setShowInterAds(false);
                        showCrossAds();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        isShowAds = true;
                    }
                };
        // Nothing is shown once the timeout has fired, even if an ad arrives later.
        if(appOpenAd != null && !isTimeOut) {
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(SplashActivity.this);
        }
    }

    /**
     * The callback ends the flow: a shown ad stops every pending handler task, and dismissal moves
     * on to MainActivity.
     */
    private void showInter(){

        mInterstitialAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        mInterstitialAd = null;
                    }
                    @Override
                    public void onAdShowedFullScreenContent() {
                        isShowAds = true;
                        if(handler != null)  handler.removeCallbacksAndMessages(null);
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        isAdsClose = true;
                        mInterstitialAd = null;
                        ((MyApplication)getApplication()).setShowInterAds(false);

                        Log.d("TAZXCV", "mmmm");
                        skip();
                    }

                    @Override
                    public void onAdImpression() {

                    }
                });
        if(mInterstitialAd != null && !isTimeOut) {
            mInterstitialAd.show(SplashActivity.this);
        }
    }

    /**
     * Fallback screen when no ad is shown: the skip and go-to-app buttons become the user's way on
     * to MainActivity.
     */
    public void showCrossAds(){
        isShowCross = true;
        lockBack = false;
        btnSkip.setVisibility(View.VISIBLE);
        btnGotoApp.setVisibility(View.VISIBLE);
        crossView.setVisibility(View.VISIBLE);
        hideLoading();
    }

    private void hideLoading(){
        layoutLoading.setVisibility(View.GONE);
    }


    /**
     * The result goes only to the static AdConstants and flag fields; this activity never shows
     * that ad.
     */
    public void loadInterMain() {

            com.google.android.gms.ads.interstitial.InterstitialAd.load(this, ID_ADS_FULL_ADMOB_APPLY_FONT_MAIN,
                    new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Handle the error
                            AdConstants.mInterstitialAd = null;
                            AdConstants.isLoad = false;
                            fontSizeAdsLoaded = false;
                            clickApplyFont = false;

                        }

                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                            AdConstants.mInterstitialAd = interstitialAd;
                            AdConstants.isLoad = true;
                            fontSizeAdsLoaded = true;

                        }
                    });
        }

}
