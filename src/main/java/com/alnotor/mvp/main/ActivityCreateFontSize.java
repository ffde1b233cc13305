/*
 * Lets the user pick a system font scale with a seek bar, previews it, and writes it to
 * Settings.System.FONT_SCALE once the app may modify system settings. initData and updateValue set
 * up the bar from the current scale and the stored limits, and moving the bar updates scale. That
 * value is then applied by requestPermissionAndApplyFontSize, by onRestart after the settings
 * screen, or by the limit dialog. Each of these saves it through MyLog, FontSizeDatabase and the
 * history list, then shows an interstitial or goes to SuccActivity, while flags such as leftApp,
 * isLoadedAds and isClickDialogAskSetting carry state between these callbacks and the lifecycle.
 */
package com.alnotor.mvp.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.analytic.tracker.analystic.AnalyticsManager;
import com.alnotor.ManagerEvent;
import com.alnotor.mvp.cross.CrossActivity;
import com.alnotor.mvp.database.FontSizeDatabase;
import com.alnotor.mvp.suc.SuccActivity;
import com.alnotor.mvp.utils.AdConstants;
import com.alnotor.mvp.utils.NotificationUtils;
import com.alnotor.mvp.utils.PreferenceHelper;
import com.alnotor.mvp.utils.adsutil.BannerAdsListener;
import com.alnotor.mvp.utils.adsutil.BannerAdsUtils;
import com.alnotor.mvp.utils.adsutil.InterstitialAdListener;
import com.alnotor.mvp.utils.adsutil.InterstitialAdsManager;
import com.alnotor.mvp.utils.adsutil.NativeAdsUtils;
import com.alnotor.obj.ItemFont;
import com.obrinex.bigfont.R;
import com.obrinex.inappbilling.data.AppPreference;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.orhanobut.hawk.Hawk;

public class ActivityCreateFontSize extends AppCompatActivity {


    /**
     * Request code passed when opening the write-settings screen; the return itself is handled in
     * onRestart through isClickDialogAskSetting.
     */
    private static final int REQUEST_PERMISSION = 0xc9;

    @BindView(R.id.tvPreviewFontChange)
    TextView tvPreviewFontChange;

    @BindView(R.id.txt_tittle_create)
    TextView txtTittleCreate;
    @BindView(R.id.txt_preview_create)
    TextView txtPreviewCreate;
    @BindView(R.id.seekBarCustomFont)
    SeekBar seekBarCustomFont;
    @BindView(R.id.img_ads)
    ImageView imgPro;
    @BindView(R.id.banner_container)
    RelativeLayout rlAds;
    @BindView(R.id.layout_progress)
    RelativeLayout layoutProgress;
    private FontSizeDatabase mFontSizeDatabase;
    @BindView(R.id.fl_adplaceholder)
    FrameLayout layoutAds;
    @BindView(R.id.btn_ceate_font)
    TextView btnCeateFont;
    @BindView(R.id.tvScaleFont)
    TextView tvScaleFont;
    @BindView(R.id.viewBgCreate)
    RelativeLayout viewBg;


    /**
     * Scale currently chosen on the seek bar, e.g. 1.2 for 120%; this is the value written to
     * FONT_SCALE.
     */
    private float scale;
    /**
     * Lower and upper bounds of the bar; its range is (maxScale - minScale) * 100 steps of one
     * percent.
     */
    private float minScale;
    private float maxScale;
    /**
     * System font scale read by updateValue; preview sizes are divided by it so the text shows the
     * chosen scale alone rather than compounded with the current one.
     */
    private float finalRate;

    private InterstitialAdsManager interstitialAdsManager;
    private NativeAdsUtils nativeAdsUtils;

    private final String ID_NATIVE_GOOGLE = "YOUR_NATIVE_AD_UNIT_ID";
    private final String ID_ADS_FULL_ADMOB_CREATE_FONT = "YOUR_INTERSTITIAL_AD_UNIT_ID";

    /**
     * True between onStop and onStart; a freshly loaded create-font interstitial is not shown
     * while the screen is not visible.
     */
    private boolean leftApp = false;

    /**
     * Set when the create-font interstitial has loaded but not yet been shown; onRestart then
     * moves on to SuccActivity, and onBackPressed does nothing unless the screen came from the
     * notification.
     */
    private boolean isLoadedAds = false;
    /**
     * Set when the back-press interstitial created in onCreate has loaded; onBackPressed shows it
     * instead of leaving.
     */
    private boolean isLoadedAdsBack = false;

    /**
     * Set just before the user is sent to the write-settings screen, so onRestart knows to retry
     * applying the scale on return.
     */
    private boolean isClickDialogAskSetting;


    /**
     * True when opened from the notification; back navigation then goes to MainActivity with a
     * cleared task instead of just finishing.
     */
    private boolean fromNoti = false;
    /**
     * Records that hideAds hid the ads layout, so showAds restores only what it hid.
     */
    private boolean hideAdsByOpenApp = false;
    private AnalyticsManager analyticsManager;

    private BannerAdsUtils bannerAdsUtils;
    private final String ID_ADMOB = "YOUR_BANNER_AD_UNIT_ID";

    private void checkPermissions() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the user must pick deny or accept; deny only closes the dialog.
        builder.setCancelable(false);
        builder.setMessage(R.string.requestPermission);
        builder.setNegativeButton(R.string.btn_deny, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(R.string.btn_acceps, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Runtime write-settings access exists only from Android 6.0, so older versions
                // just dismiss the dialog.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.System.canWrite(getApplicationContext())) {
                        try {
                            isClickDialogAskSetting = true;
                            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Guards against devices with no activity for this intent, where
                            // starting it would throw.
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                startActivityForResult(intent, REQUEST_PERMISSION);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * The lower bound comes from Hawk key MinScale with 0.5 as default, and the upper bound used
     * is 3.2; the limit dialog stores adjusted limits under these keys.
     */
    private void getMinMaxValue() {
        maxScale = Hawk.get("MaxScale", (float) 2.4);
        maxScale = (float) 3.2;
        minScale = Hawk.get("MinScale", (float) 0.5);
    }

    /**
     * Converts a scale to a text size around a base of 30, rounded to nearest: 1.25 gives
     * (int)(37.5 + 0.5) = 38.
     */
    private int getPixelsScale(float scale) {
        return (int) (30 * scale + 0.5f);

    }

    /**
     * Reads the notification extras for analytics, opens the database, loads the current scale
     * into the bar, then attaches the listener; because updateValue runs before the listener
     * exists, its setProgress does not run the preview or analytics code.
     */
    private void initData() {
        Intent intent = getIntent();
        fromNoti = intent.getBooleanExtra("FromNoti", false);
        if (fromNoti) {
            boolean isClickNotiBar = intent.getBooleanExtra("IS_NOTIBAR_CLICKED", false);
            if (isClickNotiBar) {
                analyticsManager.trackEvent(ManagerEvent.NotiBar_Clicked());
            } else {
                analyticsManager.trackEvent(ManagerEvent.NotiBar_IconEdit_Clicked());
            }
        }


        mFontSizeDatabase = new FontSizeDatabase(this);

        finalRate = updateValue();

        seekBarCustomFont.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Bar position is an offset in percent above minScale: with minScale 0.5 and
                // progress 70 the label reads Aa 120% and scale becomes 1.2.
                int textSize = (int) (minScale * 100 + progress);

                logCustomFontScreen_AdjustBar_RollEvent(textSize);
                String kq = "Aa " + textSize + "%";
                tvPreviewFontChange.setText(kq);
                scale = (float) ((progress + minScale * 100) / 100.0);
                // Single-argument setTextSize is in sp, which Android multiplies by the current
                // font scale; dividing the resulting pixel size by finalRate removes that factor
                // so the preview reflects only the chosen scale.
                tvPreviewFontChange.setTextSize(getPixelsScale(scale));
                tvPreviewFontChange.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvPreviewFontChange.getTextSize() / finalRate);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Analytics fire once per drag, when the finger lifts, not on every progress step.
                analyticsManager.trackEvent(ManagerEvent.customFontSlideBar());
            }
        });
    }


    /**
     * Replaces the manager built in onCreate with one whose callbacks go to SuccActivity after the
     * ad closes or fails to load; the progress layout stays visible until the ad loads or fails.
     */
    private void initFullGGCreateFont() {
        layoutProgress.setVisibility(View.VISIBLE);
        interstitialAdsManager = null;
        interstitialAdsManager = new InterstitialAdsManager(this, ID_ADS_FULL_ADMOB_CREATE_FONT);


        ((MyApplication) getApplication()).setShowInterAds(true);

        interstitialAdsManager.setListener(new InterstitialAdListener() {
            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                ((MyApplication) getApplication()).setShowInterAds(false);

                isLoadedAds = false;
                layoutProgress.setVisibility(View.GONE);
                AdConstants.isShow = true;
                skip(SuccActivity.class);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError errorBilling) {

                Log.d("TAGIOP", "lklkl");

                super.onAdFailedToLoad(errorBilling);
                ((MyApplication) getApplication()).setShowInterAds(false);

                isLoadedAds = false;
                layoutProgress.setVisibility(View.GONE);
                skip(SuccActivity.class);
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                isLoadedAds = true;
                layoutProgress.setVisibility(View.GONE);

                // If the user left the app during loading, the ad is kept and isLoadedAds stays
                // true, so onRestart continues to SuccActivity instead.
                if (!leftApp) {
                    viewBg.setVisibility(View.VISIBLE);
                    interstitialAdsManager.showInterstitial(ActivityCreateFontSize.this);
                }
            }


            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                // Cleared once shown so a restart after the ad does not navigate a second time
                // alongside onAdDismissedFullScreenContent.
                isLoadedAds = false;
            }

        });
    }


    /**
     * Confirmation dialog whose Yes button runs requestPermissionAndApplyFontSize; the title
     * feature is removed before show, as requestFeature must precede the content being set up.
     */
    private void showDiaLog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityCreateFontSize.this);
        View view = View.inflate(this, R.layout.dialog_choose, null);
        builder.setView(view);

        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }

        Button btnYes = view.findViewById(R.id.btn_yes);
        Button btnCancel = view.findViewById(R.id.btn_cancel);

        btnYes.setOnClickListener(view1 -> {
            dialog.dismiss();
            requestPermissionAndApplyFontSize();
        });

        btnCancel.setOnClickListener(view12 -> {
            dialog.dismiss();
        });

        dialog.show();


    }


    /**
     * Shown when the system rejects scale. The question text follows the direction: above 1.1 the
     * too-big message, below 1.0 the too-small one, otherwise the layout's own text.
     */
    private void showDialogChangeLimit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialog_change_limit_size, null);

        TextView txtQuestion = view.findViewById(R.id.txt_question);

        if (scale > 1.1) {
            txtQuestion.setText(R.string.change_limit_size_big);
        } else if (scale < 1.0) {
            txtQuestion.setText(R.string.change_limit_size_small);
        }


        builder.setView(view);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        Button btnYes = view.findViewById(R.id.btn_yes);
        Button btnCancel = view.findViewById(R.id.btn_cancel);

        btnYes.setOnClickListener(view1 -> {
            // Rounds to one decimal: 0.84 becomes round(8.4) / 10 = 0.8, and 3.46 becomes 3.5.
            float temp = Math.round(scale * 10.0f) / 10.0f;
            if (temp < 1.0f) {
                minScale = temp;
            } else if (temp > 1.1f) {
                maxScale = temp;
            }
            // Move the limit step by step until the system accepts the scale
            boolean check = false;
            // Relies on putFloat throwing IllegalArgumentException for a rejected value; each
            // failure moves the limit 0.1 toward 1.0 and stores it in Hawk. If 0.3 and 0.4 are
            // rejected, two passes raise minScale to 0.5. A temp from 1.0 to 1.1 matches neither
            // branch and leaves on the first pass.
            do {
                try {
                    if (temp < 1.0f) {
                        // Re-rounding on each pass removes the float drift that repeated 0.1 steps
                        // accumulate.
                        minScale = Math.round(minScale * 10.0f) / 10.0f;
                        Settings.System.putFloat(getApplicationContext().getContentResolver(), Settings.System.FONT_SCALE, minScale);
                    } else if (temp > 1.1f) {
                        maxScale = Math.round(maxScale * 10.0f) / 10.0f;
                        Settings.System.putFloat(getApplicationContext().getContentResolver(), Settings.System.FONT_SCALE, maxScale);
                    }
                    check = true;
                } catch (IllegalArgumentException ex) {
                    ex.printStackTrace();
                    if (temp < 1.0f) {
                        minScale += 0.1f;
                        Hawk.put("MinScale", minScale);
                    } else if (temp > 1.1f) {
                        maxScale -= 0.1f;
                        Hawk.put("MaxScale", maxScale);
                    }

                }
            } while (!check);

            // Re-reads the scale now in effect and resets the bar to it, then saves that value as
            // the new custom size.
            finalRate = updateValue();
            MyLog.putFloatValueByName(ActivityCreateFontSize.this, Config.LOG_APP, Config.FONT_SCALE, finalRate);

            FontSizeDatabase.createNewCustomFontSize(mFontSizeDatabase, "font_size_item", finalRate);

            ItemFont item = new ItemFont(FontSizeDatabase.getMakeTitleCustomFont(finalRate), finalRate, true, false);

            PreferenceHelper.insertNewHistoryFont(item);

            // Users without the billing state see an interstitial first, whose callbacks lead to
            // SuccActivity.
            if (!AppPreference.getInstance(ActivityCreateFontSize.this).getStateBilling()) {
                Log.d("TAGIOP", "lklkl2");
                initFullGGCreateFont();
            } else {
                Log.d("TAGIOP", "lklkl1");
                skip(SuccActivity.class);
            }
            dialog.dismiss();
        });
        btnCancel.setOnClickListener((view12) -> dialog.dismiss());
        dialog.show();

    }


    /**
     * Loads the limits, reads the system font scale and resets bar and preview to it. Example:
     * minScale 0.5, maxScale 3.2 and a scale of 1.0 give a max of 270 and progress 50. It also
     * sets scale and returns the value, which callers keep in finalRate.
     */
    private float updateValue() {
        getMinMaxValue();


        float fontScale = getResources().getConfiguration().fontScale;

        try {
            fontScale = Settings.System.getFloat(getContentResolver(), Settings.System.FONT_SCALE);

        } catch (Settings.SettingNotFoundException e) {
            // fall back to the configuration's font scale
        }

        seekBarCustomFont.setMax((int) ((maxScale - minScale) * 100));
        seekBarCustomFont.setProgress((int) ((fontScale - minScale) * 100));


        // Same sp-then-divide step as the bar listener, here divided by fontScale itself so the
        // preview shows the current scale at its intended size.
        tvPreviewFontChange.setTextSize(getPixelsScale(fontScale));
        tvPreviewFontChange.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvPreviewFontChange.getTextSize() / fontScale);
        int textSize = (int) (fontScale * 100);
        String kq = "Aa " + textSize + "%";
        tvPreviewFontChange.setText(kq);
        scale = fontScale;
        return fontScale;
    }

    /**
     * Routes the four bound clickable views; create-font logs an event and then applies the chosen
     * scale.
     */
    @OnClick({R.id.btn_ceate_font, R.id.img_more_app, R.id.img_back, R.id.img_ads})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_ads: {
                Intent intent = new Intent(this, PurchaseActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.img_back: {

                onBackPressed();
                break;
            }
            case R.id.img_more_app: {
                Intent intent = new Intent(this, CrossActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.btn_ceate_font: {
                analyticsManager.trackEvent(ManagerEvent.customFontCreate());
                requestPermissionAndApplyFontSize();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Without write-settings access only the explanation dialog appears and nothing is applied.
     * Otherwise scale is written; a rejected value opens the limit dialog and returns before
     * anything is saved, while an accepted one is recorded in MyLog, the database and the history
     * before an interstitial or SuccActivity.
     */
    public void requestPermissionAndApplyFontSize() {
        if (!isSettingPermission()) {
            checkPermissions();
        } else {
            try {
                Settings.System.putFloat(getApplicationContext().getContentResolver(), Settings.System.FONT_SCALE, scale);
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
                showDialogChangeLimit();
                return;
            }
            MyLog.putFloatValueByName(ActivityCreateFontSize.this, Config.LOG_APP, Config.FONT_SCALE, scale);
            FontSizeDatabase.createNewCustomFontSize(mFontSizeDatabase, "font_size_item", scale);
            ItemFont item = new ItemFont(FontSizeDatabase.getMakeTitleCustomFont(scale), scale, true, false);
            PreferenceHelper.insertNewHistoryFont(item);
            if (!AppPreference.getInstance(ActivityCreateFontSize.this).getStateBilling()) {
                initFullGGCreateFont();
            } else {
                skip(SuccActivity.class);
            }
        }
    }

    /**
     * Before Android 6.0 there is no runtime check here, so true is returned.
     */
    public boolean isSettingPermission() {
        boolean result = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            result = Settings.System.canWrite(getApplicationContext());
        }
        return result;
    }

    /**
     * Posts a notification with the stored scale as a percent, e.g. 1.25 gives 125%, then opens
     * cls and finishes this screen. For MainActivity the flags clear the task so it starts alone.
     */
    public void skip(Class<? extends Activity> cls) {
        NotificationUtils.createNotification(this, (int) (MyLog.getFloatValueByName(this, Config.LOG_APP, Config.FONT_SCALE) * 100) + "%");
        Intent i = new Intent(this, cls);
        if (cls.equals(MainActivity.class)) {
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(i);
        finish();
    }

    public void logCustomFontScreen_AdjustBar_RollEvent(int progress) {
        Bundle bundle = new Bundle();
        bundle.putInt("ProgressChanged", progress);

    }

    /**
     * The layout must be set before ButterKnife binds views, and both analyticsManager and the
     * bound views must exist before initData uses them. Users without the billing state get a
     * banner and a back-press interstitial; for others the ad views are hidden.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_create_custem_font);

        analyticsManager = AnalyticsManager.getInstance();
        analyticsManager.trackEvent(ManagerEvent.customFontShow());

        ButterKnife.bind(this);

        Dialog dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.loading_layout);
        dialog.setCancelable(false);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        initData();

        if (!AppPreference.getInstance(this).getStateBilling()) {
            bannerAdsUtils = new BannerAdsUtils(this, ID_ADMOB, rlAds);
            bannerAdsUtils.setAdsListener(new BannerAdsListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // A failed banner hides its container so no empty space remains.
                    rlAds.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            });
        } else {
            imgPro.setVisibility(View.GONE);
            findViewById(R.id.layout_ads).setVisibility(View.GONE);
        }

        // Registering a listener makes viewBg clickable, so while it is visible taps are absorbed
        // instead of reaching the views beneath.
        viewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        if (!AppPreference.getInstance(this).getStateBilling()) {
            // Interstitial for back press; its dismissal finishes the screen or, when opened from
            // the notification, goes to MainActivity.
            interstitialAdsManager = new InterstitialAdsManager(this, ID_ADS_FULL_ADMOB_CREATE_FONT);
            interstitialAdsManager.setListener(new InterstitialAdListener() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    ((MyApplication) getApplication()).setShowInterAds(false);

                    if (!fromNoti) {
                        finish();
                    } else {
                        if (fromNoti) {
                            fromNoti = false;
                            skip(MainActivity.class);
                        }
                    }
                }

                @Override
                public void onAdFailedToLoad(LoadAdError errorBilling) {
                    super.onAdFailedToLoad(errorBilling);
                    ((MyApplication) getApplication()).setShowInterAds(false);
                    isLoadedAdsBack = false;


                }

                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    super.onAdLoaded(interstitialAd);
                    isLoadedAdsBack = true;
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    ((MyApplication) getApplication()).setShowInterAds(true);
                    isLoadedAds = false;
                }
            });
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Paired with onStop so a newly loaded create-font ad is shown only while this screen is
        // visible.
        leftApp = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        leftApp = true;
    }


    /**
     * A loaded back interstitial is shown first and its dismissal handles leaving. Otherwise a
     * notification launch goes to MainActivity; with only the create-font ad pending the press
     * does nothing; all other cases use the default back behaviour.
     */
    @Override
    public void onBackPressed() {
        analyticsManager.trackEvent(ManagerEvent.customFontBack());
        if (isLoadedAdsBack) {
            viewBg.setVisibility(View.VISIBLE);
            ((MyApplication) getApplication()).setShowInterAds(true);
            interstitialAdsManager.showInterstitial(this);
        } else {
            if (isLoadedAds || fromNoti) {
                if (fromNoti) {
                    fromNoti = false;
                    skip(MainActivity.class);
                }
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Hides the ads layout only when it is visible, keeping its space, and records that it did so.
     */
    public void hideAds() {
        if (findViewById(R.id.layout_ads).getVisibility() == View.VISIBLE) {
            findViewById(R.id.layout_ads).setVisibility(View.INVISIBLE);
            hideAdsByOpenApp = true;
        }
    }

    /**
     * Restores the ads layout 500 ms later only if hideAds hid it and the user lacks the billing
     * state; the flag is cleared either way.
     */
    public void showAds() {
        if (!AppPreference.getInstance(this).getStateBilling()) {
            if (hideAdsByOpenApp) {
                new Handler().postDelayed(() -> {
                    findViewById(R.id.layout_ads).setVisibility(View.VISIBLE);
                }, 500);
            }
        }
        hideAdsByOpenApp = false;
    }

    public boolean isClickDialogAskSetting() {
        return isClickDialogAskSetting;
    }

    public void setClickDialogAskSetting(boolean clickDialogAskSetting) {
        isClickDialogAskSetting = clickDialogAskSetting;
    }

    /**
     * A create-font ad that loaded while the user was away is passed over by going to
     * SuccActivity. After a return from the write-settings screen with access granted, scale is
     * applied as in requestPermissionAndApplyFontSize; the flag is cleared on every path so this
     * retry happens once.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (isLoadedAds) {
            skip(SuccActivity.class);
            ((MyApplication) getApplication()).setShowInterAds(false);
        }
        if (isClickDialogAskSetting) {
            if (isSettingPermission()) {
                try {
                    Settings.System.putFloat(getApplicationContext().getContentResolver(), Settings.System.FONT_SCALE, scale);
                } catch (IllegalArgumentException ex) {
                    ex.printStackTrace();
                    isClickDialogAskSetting = false;
                    showDialogChangeLimit();
                    return;
                }
                MyLog.putFloatValueByName(ActivityCreateFontSize.this, Config.LOG_APP, Config.FONT_SCALE, scale);
                FontSizeDatabase.createNewCustomFontSize(mFontSizeDatabase, "font_size_item", scale);
                ItemFont item = new ItemFont(FontSizeDatabase.getMakeTitleCustomFont(scale), scale, true, false);
                PreferenceHelper.insertNewHistoryFont(item);
                if (!AppPreference.getInstance(ActivityCreateFontSize.this).getStateBilling()) {
                    initFullGGCreateFont();
                } else {
                    skip(SuccActivity.class);
                }
            }
            isClickDialogAskSetting = false;
        }
    }
}
