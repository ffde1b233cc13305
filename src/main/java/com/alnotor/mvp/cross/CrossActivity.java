/*
 * Shows a vertical list of apps to promote, each with a button to install or open it and a strip
 * of screenshots. On each resume the list is rebuilt from scratch. Given a non-empty Apps,
 * loadCrossOnFirstTime shows it and stores it as JSON in SharedPreferences; otherwise it falls
 * back to one built-in entry whose images live in the app's assets. initView reorders the list so
 * apps already installed sink to the end, then hands that same list to a CrossAdapter that draws
 * the rows. The sponsor icon needs two taps before it opens the sponsor link, and the pro button
 * opens a paywall.
 */
package com.alnotor.mvp.cross;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnotor.mvp.cross.response.Apps;
import com.alnotor.mvp.cross.response.CrossItem;
import com.obrinex.bigfont.model.paywall.PaywallLocation;
import com.obrinex.bigfont.screens.faq.FaqActivity;
import com.obrinex.bigfont.R;
import com.google.gson.Gson;

import java.util.ArrayList;

import paywall.PaywallNavigator;

public class CrossActivity extends AppCompatActivity {

    @BindView(R.id.btnBack)
    ImageView btnBack;
    @BindView(R.id.title_template)
    TextView titleTemplate;
    @BindView(R.id.layoutSponsor)
    LinearLayout layoutSponsor;
    @BindView(R.id.rcv_app)
    RecyclerView rcvApp;

    @BindView(R.id.btnPro)
    ImageView btnPro;
    @BindView(R.id.app_bar)
    RelativeLayout appBar;
    @BindView(R.id.imgAdchoice)
    ImageView imgAdchoice;
    @BindView(R.id.img_cross_offline)
    ImageView imgCrossOffline;
    private CrossAdapter crossAdapter;
    /**
     * Reset to an empty list in onResume, then filled or replaced; initView reorders it in place,
     * and the adapter keeps this same list object.
     */
    private ArrayList<CrossItem> listApp;
    @BindView(R.id.txtSponsor)
    TextView txtDescripstionSponsor;
    /**
     * Counts taps on the ad-choice icon since the sponsor text was last hidden; 0 means the next
     * tap only reveals the text.
     */
    private int count;

    public CrossActivity() {
        this.linkSponsor = "https://policy.appmaker.example/inhouse-ads";
        this.count = 0;
        // Key for the cross data JSON in the CrossData preferences file; both save paths use it.
        CROSS_DATA = "CROSS_DATA";
    }

    private String linkSponsor;
    private final String CROSS_DATA;

    @OnClick({R.id.btnBack, R.id.btnPro})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                onBackPressed();
                break;
            case R.id.btnPro:
                // Opens the paywall for the settings-icon location, with the paywall config
                // returned by FaqActivity.loadAfterConfig.
                PaywallNavigator.showPaywallForLocation(PaywallNavigator.instance, this, PaywallLocation.SettingsIcon, FaqActivity.loadAfterConfig().getPaywallConfig(), null, 8, null);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cross);
        // Binding must follow setContentView so the views exist, and must come before
        // listenerCross, which sets listeners on bound fields.
        ButterKnife.bind(this);
        listenerCross();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        // A fresh list on each resume stops loadDefaultCross from appending the built-in entry
        // again every time the screen comes back; it must come before loadCrossOnFirstTime.
        listApp = new ArrayList<>();
        super.onResume();
        // No cross-promotion server here: no list is fetched, so the entry the app ships is shown.
        loadCrossOnFirstTime(null);
    }

    // show the fetched cross data and save it to SharedPreferences, or fall back to the default app
    private void loadCrossOnFirstTime(Apps _apps) {
        // The null check short-circuits before getApp is called, and an empty app list is treated
        // the same as no data.
        if (_apps != null && _apps.getApp().size() > 0) {
            listApp = _apps.getApp();
            initView(false, listApp);
            // Mode 0 is Context.MODE_PRIVATE; the whole Apps object is saved as one JSON string
            // under CROSS_DATA.
            SharedPreferences prefs = getSharedPreferences("CrossData", 0);
            Gson gson = new Gson();
            String json = gson.toJson(_apps);
            prefs.edit().putString(CROSS_DATA, json).apply();
        } else {
            loadDefaultCross();
        }
    }

    private void loadDefaultCross() {
        ArrayList<String> images = new ArrayList<>();
        images.add("file:///android_asset/ez_scanner/ss1.webp");
        images.add("file:///android_asset/ez_scanner/ss2.webp");
        images.add("file:///android_asset/ez_scanner/ss3.webp");
        // Adds the single built-in entry; its icon and screenshots are asset URIs, which the
        // adapters load as they are instead of prefixing the media host.
        listApp.add(new CrossItem("com.obrinex.ezscanner.scannertoscanpdf", "file:///android_asset/ez_scanner/icon.webp", "EzScanner PDF", "Download now Scanner App Free 2020", "https://play.google.com/store/apps/details?id=com.obrinex.ezscanner.scannertoscanpdf", images));
        initView(false, listApp);
    }


    /**
     * Chooses between a fetched list and a stored one by change-log version, and appListLocal must
     * be non-null because every path that keeps local data reads it. Only a strictly newer version
     * wins: fetched 3 over local 2 replaces the list, forces image reloads and overwrites the
     * saved JSON, while equal versions keep the local list.
     */
    private void checkUpdateNewCrossData(Apps _apps, Apps appListLocal) {
        if (_apps != null && _apps.getApp().size() > 0) {
            // get version change log local
            int appListLocalVersion = appListLocal.getChangeLog().getVersion();
            // check new cross data
            if (_apps.getChangeLog().getVersion() > appListLocalVersion) {
                // newer data: use the fetched app list
                listApp = _apps.getApp();
                //set cross data
                initView(true, listApp);
                // save cross data to shardpreferences
                SharedPreferences prefs = getSharedPreferences("CrossData", 0);
                Gson gson = new Gson();
                String json = gson.toJson(_apps);
                prefs.edit().putString(CROSS_DATA, json).apply();
            } else {
                listApp = appListLocal.getApp();
                initView(false, listApp);
            }
        } else {
            listApp = appListLocal.getApp();
            initView(false, listApp);
        }
    }

    /**
     * Reorders _items in place so installed apps move to the end in their original relative order,
     * then attaches a new adapter over that same list. For [A installed, B, C installed] the loop
     * leaves [B] and collects [A, C], giving [B, A, C].
     */
    private void initView(boolean reloadImage, ArrayList<CrossItem> _items) {
        // collect apps that are already installed
        ArrayList<CrossItem> listAppInstalled = new ArrayList<>();
        for (int i = 0; i < _items.size(); i++) {
            // installed apps have a launch intent
            Intent intent = getPackageManager().getLaunchIntentForPackage(_items.get(i).get_package());
            if (intent != null) {
                listAppInstalled.add(_items.get(i));
                // Decrementing i after the removal re-checks the element that slid into this
                // index; without it, the item right after each installed app would be skipped.
                _items.remove(i);
                i--;
            }
        }
        // move installed apps to the end of the list
        if (listAppInstalled.size() > 0) {
            _items.addAll(listAppInstalled);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        crossAdapter = new CrossAdapter(this, _items);
        // Set before setAdapter so the very first bind already sees the flag.
        crossAdapter.setReloadImages(reloadImage);
        rcvApp.setAdapter(crossAdapter);
        // caching settings for smoother scrolling
        rcvApp.setHasFixedSize(true);
        rcvApp.setItemViewCacheSize(2);
        rcvApp.setDrawingCacheEnabled(true);
        rcvApp.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        rcvApp.setLayoutManager(layoutManager);
    }

    /**
     * The first tap on the ad-choice icon only reveals the sponsor text; a later tap, or a tap on
     * that text, opens the sponsor link through moveSponsor.
     */
    private void listenerCross() {
        imgAdchoice.setOnClickListener(v -> {
            if (count == 0) {
                txtDescripstionSponsor.setVisibility(View.VISIBLE);
                count++;

            } else {
                moveSponsor();
            }
        });
        txtDescripstionSponsor.setOnClickListener(v -> {
            moveSponsor();
        });
    }

    /**
     * Opens linkSponsor in whichever app handles ACTION_VIEW, then resets the tap counter and
     * hides the text so the two-tap sequence starts over.
     */
    public void moveSponsor() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(linkSponsor));
        startActivity(intent);
        count = 0;
        txtDescripstionSponsor.setVisibility(View.GONE);
    }

}
