/*
 * Shows the saved font-scale history as a list and lets the user re-apply an entry as the system
 * font scale, then moves on to the success screen, sometimes after an interstitial ad. onResume
 * reloads and filters the history each time the screen comes forward. A row tap goes through
 * onItemClick to requestPermissionAndApplyFontSize, which either asks for write-settings
 * permission or writes the scale and, 500 ms later, saves the entry and shows the ad or calls
 * skip. The ad flags are shared by the ad listener, onRestart and the apply path. An app-wide flag
 * in MyApplication lets onRestart retry a pending apply after the user returns from the settings
 * screen.
 */
package com.alnotor.mvp.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.analytic.tracker.analystic.AnalyticsManager;
import com.alnotor.ManagerEvent;
import com.alnotor.mvp.cross.CrossActivity;
import com.alnotor.mvp.suc.SuccActivity;
import com.alnotor.mvp.utils.PreferenceHelper;
import com.alnotor.mvp.utils.adsutil.BannerAdsUtils;
import com.alnotor.mvp.utils.adsutil.InterstitialAdListener;
import com.alnotor.mvp.utils.adsutil.InterstitialAdsManager;
import com.alnotor.obj.AdaptorFontScale;
import com.alnotor.obj.ItemFont;
import com.bumptech.glide.Glide;
import com.obrinex.bigfont.R;
import com.obrinex.inappbilling.data.AppPreference;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.orhanobut.hawk.Hawk;

import java.util.List;

public class HistoryActivity extends AppCompatActivity implements ItemListener {
    /**
     * Set only when hideAds actually hid a visible banner, so showAds brings the banner back only
     * in that case.
     */
    private boolean hideAdsByOpenApp = false;

    private static final String ID_BANNER_FACEBOOK = "YOUR_FACEBOOK_BANNER_PLACEMENT_ID";
    private static final String ID_BANNER_GOOGLE = "YOUR_ADMOB_BANNER_UNIT_ID";
    private final String ID_ADS_FULL_ADMOB_APPLY_FONT_MAIN = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    private InterstitialAdsManager interstitialAdsManager;

    private BannerAdsUtils bannerAdsUtils;

    /**
     * True from the interstitial's onAdLoaded until it is dismissed or fails to load; decides
     * whether applying a font shows the ad or goes straight to skip.
     */
    private boolean fontSizeAdsLoaded = false;
    /**
     * Reset by the ad listener; onRestart requires it, together with a loaded ad and write
     * permission, before showing the interstitial.
     */
    private boolean clickApplyFont = false;
    /**
     * Last entry tapped in the list, kept so onRestart can re-apply it after the user comes back
     * from the system permission screen.
     */
    private ItemFont itemFont;

        private AdaptorFontScale mAdaptorFontScale;
        private AnalyticsManager analyticsManager;


        @BindView(R.id.img_back)
        ImageView imgBack;
        @BindView(R.id.img_ads)
        ImageView imgAds;
        @BindView(R.id.img_more_app)
        ImageView imgMoreApp;
        @BindView(R.id.history_lv_list_item)
        ListView historyLvListItem;
        @BindView(R.id.banner_container)
        RelativeLayout bannerContainer;
        @BindView(R.id.layout_empty)
        LinearLayout layoutEmpty;
    @BindView(R.id.img_logo)
    ImageView imgLogo;

    /**
     * Only binds views, logs the show event and hides the action bar; the list and the ads are set
     * up in onResume so they are rebuilt on every return to this screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        ButterKnife.bind(this);
        analyticsManager = AnalyticsManager.getInstance();
        analyticsManager.trackEvent(ManagerEvent.historyShow());
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
    }

    /**
     * Stores the tapped entry before applying it, so a later onRestart still has it if the apply
     * stopped at the permission dialog.
     */
    @Override
    public void onItemClick(ItemFont itemFont, boolean isChecked) {
        this.itemFont = itemFont;
        requestPermissionAndApplyFontSize(itemFont);
    }

    /**
     * Runs when the user comes back from another activity, such as the write-settings screen or
     * the success screen. If no purchase is recorded and no ad is ready, the interstitial is
     * prepared again; then either the pending apply is retried or a ready interstitial is shown.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (!AppPreference.getInstance(this).getStateBilling() && !fontSizeAdsLoaded) {
            initFullGGApplyFontHistory();
        }

        if (((MyApplication) getApplication()).isIsClickDialogAskSetting()) {
            if (isSettingPermission()) {
                // The retry is posted 500 ms later on the main thread. The app-wide flag is
                // cleared only inside the retry, so it stays set when permission is still missing
                // and nothing is posted.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestPermissionAndApplyFontSize(itemFont);
                        ((MyApplication) getApplication()).setIsClickDialogAskSetting(false);
                    }
                }, 500);
            }
        } else if (fontSizeAdsLoaded && clickApplyFont && isSettingPermission()) {
            ((MyApplication) getApplication()).setShowInterAds(true);
            // Marks the ad as showing app-wide before it appears; the listener's dismissal
            // callback clears that mark.
            interstitialAdsManager.showInterstitial(this);
        }
    }

        /**
         * Rebuilds the list from stored history on every resume, so an entry saved by a successful
         * apply appears when the user comes back.
         */
        @Override
        protected void onResume() {
            super.onResume();
            List<ItemFont> fontArrayList = PreferenceHelper.getFontHistory();
            if (fontArrayList.size() != 0) {
                // drop entries outside the allowed scale range
                for (int i = fontArrayList.size() - 1; i >= 0; i--) {
                    // Walking from the end keeps remove(i) from shifting entries that are not yet
                    // checked. The bounds come from Hawk, defaulting to 0.5 and 2.4, and each is
                    // widened by 0.0001 to absorb float rounding. For example, a stored 0.49995 is
                    // kept because it is above 0.5 − 0.0001 = 0.4999.
                    if (fontArrayList.get(i).getSize() < Hawk.get("MinScale", 0.5f) - 0.0001f) {
                        fontArrayList.remove(i);
                    } else if (fontArrayList.get(i).getSize() > Hawk.get("MaxScale", 2.4f) + 0.0001f) {
                        fontArrayList.remove(i);
                    }
                }
            }

            // Checked after filtering, so a history whose entries are all out of range also shows
            // the empty layout; no ads are set up in that case.
            if (fontArrayList.size() == 0) {
                Glide.with(this).load(R.drawable.logo_history).into(imgLogo);
                layoutEmpty.setVisibility(View.VISIBLE);
                bannerContainer.setVisibility(View.GONE);
            } else {
                // A recorded purchase hides the ads icon and the banner. Otherwise the
                // interstitial is prepared unless one is already loaded, and a new banner is
                // created on each resume.
                if (AppPreference.getInstance(this).getStateBilling()) {
                    imgAds.setVisibility(View.GONE);
                    bannerContainer.setVisibility(View.GONE);
                } else {
                    if (!fontSizeAdsLoaded) {
                        initFullGGApplyFontHistory();
                    }
                    loadBannerGoogle();
                }
                // Only the first row is marked selected; every other entry has its selection
                // cleared.
                for (int i = 0; i < fontArrayList.size(); i++) {
                    fontArrayList.get(i).setSelect(i == 0);
                }
                layoutEmpty.setVisibility(View.INVISIBLE);
                // A new adapter is built each time around the filtered list, with this activity as
                // the ItemListener that receives row taps.
                mAdaptorFontScale = new AdaptorFontScale(this, android.R.layout.simple_list_item_1, fontArrayList, this);
                historyLvListItem.setAdapter(mAdaptorFontScale);
                mAdaptorFontScale.notifyDataSetChanged();
            }
        }


        /**
         * Replaces the manager on each call. The listener keeps fontSizeAdsLoaded in step with the
         * ad's state. On dismissal it resets both flags, clears the app-wide showing mark and
         * continues to skip, so the success screen still follows an ad.
         */
        private void initFullGGApplyFontHistory() {
            interstitialAdsManager = new InterstitialAdsManager(this, ID_ADS_FULL_ADMOB_APPLY_FONT_MAIN);
            interstitialAdsManager.setListener(new InterstitialAdListener() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    fontSizeAdsLoaded = false;
                    clickApplyFont = false;
                    ((MyApplication) getApplication()).setShowInterAds(false);
                    skip();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    fontSizeAdsLoaded = false;
                    clickApplyFont = false;
                }

                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    super.onAdLoaded(interstitialAd);
                    fontSizeAdsLoaded = true;
                }
            });
        }

        /**
         * Hands the banner helper the container to place the ad in; each call replaces the
         * previous helper reference.
         */
        private void loadBannerGoogle() {
            bannerAdsUtils = new BannerAdsUtils(this, ID_BANNER_GOOGLE, bannerContainer);
        }


        @OnClick({R.id.img_back, R.id.img_ads, R.id.img_more_app})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.img_back:
                    analyticsManager.trackEvent(ManagerEvent.historyBackClick());
                    onBackPressed();
                    break;
                case R.id.img_ads:
                    showPurchaseActivity();
                    break;
                case R.id.img_more_app:
                    startActivity(new Intent(this, CrossActivity.class));
                    break;
            }
        }

        /**
         * Passes two event names as extras for the purchase screen to use.
         */
        private void showPurchaseActivity() {
            Intent intent = new Intent(this, PurchaseActivity.class);
            intent.putExtra("iap_buy", "Main_IAPScreen_BuyButton_Clicked");
            intent.putExtra("iap_exit", "Main_IAPScreen_Exit_Clicked");
            startActivity(intent);
        }

        /**
         * Without write-settings permission it only shows the request dialog in mode 2 and
         * returns. With permission, it writes the scale to the system font_scale setting and
         * records it through MyLog. After 500 ms it marks the entry as no longer applying, stores
         * it in history, and ends in either the interstitial or skip.
         */
        public void requestPermissionAndApplyFontSize(ItemFont itemFont) {
            analyticsManager.trackEvent(ManagerEvent.historyApplyClick());
            if (!isSettingPermission()) {
                checkPermissions(2);
            } else {
                // If the system rejects the value with IllegalArgumentException, nothing is logged
                // or saved and no navigation happens.
                try {
                    Settings.System.putFloat(getApplicationContext().getContentResolver(), "font_scale", itemFont.getSize());
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    return;
                }
                MyLog.putFloatValueByName(this, "LOG_APP", "FONT_SCALE", itemFont.getSize());
                new Handler().postDelayed(()->{
                    itemFont.setApplying(false);
                    PreferenceHelper.insertNewHistoryFont(itemFont);
                    if (fontSizeAdsLoaded) {
                        ((MyApplication) getApplication()).setShowInterAds(true);
                        interstitialAdsManager.showInterstitial(this);
                    } else {
                        skip();
                    }
                },500);
            }
        }

        /**
         * Below API 23 the permission is granted at install time, so the method returns true; from
         * API 23 on, the result is the user-controlled grant that Settings.System.canWrite
         * reports.
         */
        public boolean isSettingPermission() {
            if (Build.VERSION.SDK_INT >= 23) {
                return Settings.System.canWrite(getApplicationContext());
            }
            return true;
        }

        /**
         * Reached both from the ad's dismissal callback and directly when no ad is loaded, so an
         * apply ends on SuccActivity with or without an ad.
         */
        public void skip() {
            startActivity(new Intent(this, SuccActivity.class));
        }

        /**
         * Shows a dialog that cannot be cancelled; Deny only dismisses it. Accept opens the system
         * write-settings page for this package, with request code 201 for mode 1 and 200 for mode
         * 2. The page opens only if permission is still missing and some activity resolves the
         * intent. Any exception there is printed rather than thrown.
         */
        private void checkPermissions(final int check_permission) {
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setMessage(R.string.requestPermission);
            alertDialogBuilder.setNegativeButton(R.string.btn_deny, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alertDialogBuilder.setPositiveButton(R.string.btn_acceps, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (check_permission == 1) {
                        if (Build.VERSION.SDK_INT >= 23) {
                            if (!Settings.System.canWrite(getApplicationContext())) {
                                try {
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                    intent.setData(Uri.parse("package:" + getPackageName()));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    if (intent.resolveActivity(getPackageManager()) != null) {
                                        startActivityForResult(intent, 201);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else if (check_permission == 2) {
                        if (Build.VERSION.SDK_INT >= 23) {
                            if (!Settings.System.canWrite(getApplicationContext())) {
                                try {
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                    intent.setData(Uri.parse("package:" + getPackageName()));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    if (intent.resolveActivity(getPackageManager()) != null) {
                                        startActivityForResult(intent, 200);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    dialog.dismiss();
                }
            });
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }

        /**
         * Hides the banner and the ads icon only if the banner is currently visible, and records
         * that so showAds knows to restore it.
         */
        public void hideAds() {
            if (bannerContainer.getVisibility() == View.VISIBLE) {
                imgAds.setVisibility(View.GONE);
                bannerContainer.setVisibility(View.GONE);
                hideAdsByOpenApp = true;
            }
        }

        /**
         * With no purchase recorded, the ads icon reappears at once and, if hideAds hid the
         * banner, the banner returns 500 ms later. The marker is cleared in every case, so a later
         * showAds does not bring back a banner hidden some other way.
         */
        public void showAds() {
            if (!AppPreference.getInstance(this).getStateBilling()) {
                imgAds.setVisibility(View.VISIBLE);
                if (hideAdsByOpenApp)
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bannerContainer.setVisibility(View.VISIBLE);
                        }
                    }, 500);
            }
            hideAdsByOpenApp = false;
        }
    }
