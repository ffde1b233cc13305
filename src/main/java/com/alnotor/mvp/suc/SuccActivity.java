/*
 * Shows the result screen after a font-scale change, where OK keeps the new scale and Revert
 * writes the saved scale back into the system setting. Shared state lives in static AdConstants
 * fields (value, position, isShow, isRevert, mInterstitialAdSuc) and in AppPreference. onCreate
 * binds the views, posts a custom notification that shows the logged scale as a percentage, and
 * sets up ads and the purchase icon unless the billing state is true. It also counts visits for
 * the rate dialog. An interstitial preloaded by loadInterMain may be shown on OK, and its
 * callbacks then open MainActivity.
 */
package com.alnotor.mvp.suc;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.analytic.tracker.analystic.AnalyticsManager;
import com.alnotor.Constants;
import com.alnotor.ManagerEvent;
import com.alnotor.mvp.main.MainActivity;
import com.alnotor.mvp.main.MyApplication;
import com.alnotor.mvp.main.MyLog;
import com.alnotor.mvp.main.PurchaseActivity;
import com.alnotor.mvp.utils.AdConstants;
import com.alnotor.mvp.utils.AppUtil;
import com.alnotor.mvp.utils.DialogRateListerner;
import com.alnotor.mvp.utils.PreferenceHelper;
import com.alnotor.mvp.utils.adsutil.BannerAdsUtils;
import com.alnotor.mvp.utils.adsutil.NativeAdsUtils;
import com.obrinex.bigfont.R;
import com.obrinex.inappbilling.data.AppPreference;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Registered as the rate dialog's listener, so the dialog's three choices arrive in onFeedBack,
 * onReview and onNotNow.
 */
public class SuccActivity extends AppCompatActivity implements DialogRateListerner {

    @BindView(R.id.txt_content)
    TextView txtContent;
    @BindView(R.id.txt_title_content)
    TextView txtTitleContent;
    @BindView(R.id.txt_title_sucess)
    TextView txtTitleSucess;
    @BindView(R.id.ic_back)
    ImageView ivBack;

    @BindView(R.id.img_home)
    ImageView imgHome;

    /**
     * Set only by hideAds when it actually hid a visible ad container, so showAds restores
     * visibility only in that case.
     */
    private boolean hideAdsByOpenApp;

    /**
     * Opened in onCreate on the "message_notification" file; createNotification reads its
     * "notification" flag, which defaults to true.
     */
    private SharedPreferences sharedPreferences;
    public AnalyticsManager analyticsManager;

    @BindView(R.id.banner_container)
    RelativeLayout rlAds;
    @BindView(R.id.fl_adplaceholder)
    FrameLayout layoutAds;
    @BindView(R.id.tvOk)
    TextView tvOk;
    @BindView(R.id.tvRevert)
    TextView tvRevert;

    private BannerAdsUtils bannerAdsUtils;

    @BindView(R.id.layout_native_ads_google)
    LinearLayout layoutNativeGoogle;

    private NativeAdsUtils nativeAdsUtils;

    private static final String ID_NATIVE_FACEBOOK = "YOUR_FACEBOOK_NATIVE_PLACEMENT_ID";
    private static final String ID_NATIVE_GOOGLE = "YOUR_ADMOB_NATIVE_UNIT_ID";

    private UnifiedNativeAd nativeAd;

    private final String ID_ADS_FULL_ADMOB_APPLY_FONT_MAIN = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";

    private boolean isShowAds = false;

    /**
     * Made visible over the screen just before the interstitial is shown; the empty click listener
     * set in onCreate absorbs taps on it.
     */
    @BindView(R.id.viewBgSuc)
    RelativeLayout viewBgSuc;

    private final String ID_ADMOB = "YOUR_ADMOB_UNIT_ID";

    /**
     * Divides each text's current pixel size by the system font scale, so the texts render as they
     * would at scale 1.0; for example, 30px at scale 1.5 becomes 20px. Each call divides the size
     * already set, so a second call shrinks the text again.
     */
    private void preventChangeTextSizeApp() {
        float scale = getResources().getConfiguration().fontScale;
        txtContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtContent.getTextSize() / scale);
        txtTitleContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtTitleContent.getTextSize() / scale);
        txtTitleSucess.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtTitleSucess.getTextSize() / scale);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        setContentView(R.layout.changed_font_scale);

        // Binding must come before any listener or visibility call on the annotated fields below;
        // otherwise those fields are still null.
        ButterKnife.bind(this);

        analyticsManager = AnalyticsManager.getInstance();
        analyticsManager.trackEvent(ManagerEvent.restartShow());
        // Must be assigned before createNotification, which reads it; swapping these two lines
        // would throw a NullPointerException.
        sharedPreferences = getSharedPreferences("message_notification", Context.MODE_PRIVATE);

        createNotification();

        // When the billing state is false, a native ad helper is created for layoutAds, and the
        // ads icon logs two events and opens PurchaseActivity with two event-name extras.
        // Otherwise the icon is hidden but still takes up its layout space.
        if (!AppPreference.getInstance(SuccActivity.this).getStateBilling()) {
            nativeAdsUtils = new NativeAdsUtils(this, ID_NATIVE_GOOGLE, layoutAds);

            findViewById(R.id.ic_ads).setOnClickListener((View v) -> {

                analyticsManager.trackEvent(ManagerEvent.ResultScr_IconIAP_Clicked());
                analyticsManager.trackEvent(ManagerEvent.restartRemoveAds());
                Intent intent = new Intent(SuccActivity.this, PurchaseActivity.class);
                intent.putExtra("iap_buy", "Restart_IAPScreen_BuyButton_Clicked");
                intent.putExtra("iap_exit", "Restart_IAPScreen_Exit_Clicked");
                startActivity(intent);
            });

        } else {
            findViewById(R.id.ic_ads).setVisibility(View.INVISIBLE);
        }

        if (PreferenceHelper.getCanShowDialogRate()) {

            // Rate dialog on the 2nd, 7th and 12th visit, then every 50 visits
            int countForShowDialog = PreferenceHelper.getCountForShowDialog() + 1;
            // The counter is stored before the check, so each creation of this activity counts
            // once, even when no dialog is shown.
            PreferenceHelper.setCountForShowDialog(countForShowDialog);

            if (countForShowDialog <= 12) {
                if (countForShowDialog == 2 || countForShowDialog == 7 || countForShowDialog == 12) {
                    AppUtil.showDialogRate(this, this);
                }
            } else {

                // Past visit 12 the dialog shows every 50th visit. For count 62, (62 - 12) % 50 is
                // 0, so it shows. For 63 it is 1, so it is skipped, and the next hit is 112.
                if ((countForShowDialog - 12) % 50 == 0) {
                    AppUtil.showDialogRate(this, this);
                }
            }
        }

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Commits the pending choice: the value and position held in AdConstants go into
                // AppPreference, so a later Revert restores this scale. The value is also logged
                // under FONT_SCALE, which createNotification turns into a percentage.
                AdConstants.isRevert = false;
                AppPreference.getInstance(SuccActivity.this).setValue(AdConstants.value);
                AppPreference.getInstance(SuccActivity.this).setPosition(AdConstants.position);
                MyLog.putFloatValueByName(SuccActivity.this,"LOG_APP","FONT_SCALE", AdConstants.value);
                analyticsManager.trackEvent(ManagerEvent.ResultScr_ButtonOK_Clicked());
                if (!AppPreference.getInstance(getApplicationContext()).getStateBilling()) {
                    // A true isShow skips the interstitial once and is reset to false. Otherwise a
                    // preloaded ad is shown with the overlay and the application flag raised. This
                    // activity is not finished in that branch; navigation happens in the ad
                    // callbacks set in loadInterMain.
                    if (!AdConstants.isShow) {
                        if (AdConstants.mInterstitialAdSuc != null) {
                            isShowAds = true;
                            viewBgSuc.setVisibility(View.VISIBLE);
                            ((MyApplication) getApplication()).setShowInterAds(true);
                            AdConstants.mInterstitialAdSuc.show(SuccActivity.this);
                        } else {
                            // The second setFlags call replaces the first, so only
                            // FLAG_ACTIVITY_CLEAR_TOP is set on this intent.
                            Intent i = new Intent(SuccActivity.this, MainActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                            finish();
                        }
                    } else {
                        AdConstants.isShow = false;
                        Intent i = new Intent(SuccActivity.this, MainActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                        finish();
                    }

                } else {
                    AdConstants.isShow = false;
                    Intent i = new Intent(SuccActivity.this, MainActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                    finish();
                }
            }

        });

        // Back only closes this screen and does not start MainActivity.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsManager.trackEvent(ManagerEvent.ResultScr_IconBack_Clicked());
                finish();
            }
        });

        // Preloads the interstitial into the static field. If OK is tapped before loading
        // finishes, the field is still null and OK navigates directly.
        if (!AdConstants.isShow && !AppPreference.getInstance(getApplicationContext()).getStateBilling()) {
            loadInterMain();
        }

        // Swallows clicks while the interstitial overlay is shown
        viewBgSuc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        tvRevert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the scale saved in AppPreference into the system FONT_SCALE setting.
                // Settings.System writes need the write-settings permission and throw a
                // SecurityException without it. isRevert is left true in AdConstants.
                AdConstants.isRevert = true;
                Settings.System.putFloat(getApplicationContext().getContentResolver(), Settings.System.FONT_SCALE, AppPreference.getInstance(SuccActivity.this).getValue());
                Intent i = new Intent(SuccActivity.this, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
            }
        });
    }

    /**
     * Starts MainActivity without finishing, so this screen stays on the back stack. The View
     * parameter suits an android:onClick layout attribute.
     */
    public void back(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * The title is title_noti plus the logged scale times 100, truncated to an int; a logged 1.3
     * shows as "130%". Both text sizes are divided by the current system scale, so at scale 2.0
     * the title is set to 9sp and renders like 18sp at scale 1.0.
     */
    public void createNotification() {

        analyticsManager.trackEvent(ManagerEvent.NotiBar_Show());

        float scale = getResources().getConfiguration().fontScale;
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.notification_layout);
        remoteViews.setTextViewText(R.id.title_notification, getResources().getString(R.string.title_noti) +" "+(int)(MyLog.getFloatValueByName(this,"LOG_APP","FONT_SCALE")*100)+"%");
        remoteViews.setTextViewText(R.id.content_notification, getResources().getString(R.string.content_noti));
        remoteViews.setTextViewTextSize(R.id.title_notification, TypedValue.COMPLEX_UNIT_SP, 18 / scale);
        remoteViews.setTextViewTextSize(R.id.content_notification, TypedValue.COMPLEX_UNIT_SP, 14 / scale);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            remoteViews.setTextColor(R.id.title_notification, Color.BLACK);
            remoteViews.setTextColor(R.id.content_notification, Color.BLACK);
        }
        // Tapping the notification opens MainActivity with IS_NOTIBAR_CLICKED set to true. The
        // flags are added here, so they combine rather than replace each other.
        Intent intentNoti = new Intent(this, MainActivity.class);
        intentNoti.putExtra("IS_NOTIBAR_CLICKED",true);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.getApplicationContext(), "")
                .setCustomContentView(remoteViews).setSmallIcon(R.drawable.notification);

        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
         intentNoti.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // From API 23 the PendingIntent is also marked immutable. The request code is the current
        // time cast to int, so separate calls usually get separate PendingIntents.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            PendingIntent contentIntent = PendingIntent.getActivity(this.getApplicationContext(),(int)System.currentTimeMillis(),intentNoti,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(contentIntent);

        }else {
            PendingIntent contentIntent = PendingIntent.getActivity(this.getApplicationContext(), (int)System.currentTimeMillis(), intentNoti, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(contentIntent);
        }

        // Posts with id 0, so each call replaces the previous notification; nothing is posted when
        // the "notification" preference is false.
        if(sharedPreferences.getBoolean("notification", true)) {
            notificationManager.notify(0, builder.build());
        }
    }


    /**
     * Hides the native ad container only when it is visible, and remembers that it did so.
     */
    public void hideAds() {
        if (layoutAds.getVisibility() == View.VISIBLE) {
            layoutAds.setVisibility(View.INVISIBLE);
            hideAdsByOpenApp = true;

        }
    }

    @OnClick(R.id.img_home)
    public void onViewClicked() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * Restores the ad container after 500 ms, only when hideAds hid it and the billing state is
     * false; the flag is cleared in every case. The no-argument Handler posts to the current
     * thread's looper.
     */
    public void showAds() {

        if (!AppPreference.getInstance(this).getStateBilling()) {
            if (hideAdsByOpenApp) {
                new Handler().postDelayed(() -> layoutAds.setVisibility(View.VISIBLE), 500);
            }
        }
        hideAdsByOpenApp = false;
    }

    /**
     * Opens a chooser for ACTION_SEND addressed to Constants.MAIL_LIST, with the chooser title
     * being the subject followed by ":".
     */
    @Override
    public void onFeedBack() {
        String mailSubject = getString(R.string.mail_subject);
        String mailContent = getString(R.string.mail_content);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/email");
        intent.putExtra(Intent.EXTRA_EMAIL, Constants.MAIL_LIST);
        intent.putExtra(Intent.EXTRA_SUBJECT, mailSubject);
        intent.putExtra(Intent.EXTRA_TEXT, mailContent);
        startActivity(Intent.createChooser(intent, mailSubject + ":"));
    }

    @Override
    public void onReview() {
        // Opens this package's store listing page.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
    }

    @Override
    public void onNotNow() {
    }

    /**
     * A failed load leaves the static field null, so OK falls through to direct navigation. A
     * loaded ad is stored with a callback attached. Both dismissal and failure to show clear the
     * static field, lower the application flag and start MainActivity; they do not finish this
     * activity, so it remains beneath.
     */
    public void loadInterMain() {
        InterstitialAd.load(this, ID_ADS_FULL_ADMOB_APPLY_FONT_MAIN, (new AdRequest.Builder()).build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                AdConstants.mInterstitialAdSuc = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                AdConstants.mInterstitialAdSuc = interstitialAd;
                AdConstants.mInterstitialAdSuc.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        // An AdMob interstitial can be shown only once, so the reference is
                        // dropped and later screens load a new one.
                        AdConstants.mInterstitialAdSuc = null;
                        ((MyApplication) getApplication()).setShowInterAds(false);
                        Intent i = new Intent(SuccActivity.this, MainActivity.class);
                        startActivity(i);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        AdConstants.mInterstitialAdSuc = null;
                        ((MyApplication) getApplication()).setShowInterAds(false);
                        Intent i = new Intent(SuccActivity.this, MainActivity.class);
                        startActivity(i);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                    }
                });
            }
        });
    }

}
