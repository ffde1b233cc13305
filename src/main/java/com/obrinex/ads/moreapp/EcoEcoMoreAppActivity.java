package com.obrinex.ads.moreapp;

import adapter.MoreAppAdapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.bigfont.R;
import com.google.android.gms.internal.measurement.b9_2;

import i.d_2;

import j0.c_2;

import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import le.p_2;

import listener.ViewClickListener;

import me.k_2;
import me.l_2;

import moreapp.AppAdapterCallback;
import moreapp.CloseClickListener;
import moreapp.EcoMoreAppAds;
import moreapp.EcoMoreAppListener;
import moreapp.InfoClickListener;
import moreapp.MoreAppBackCallback;
import moreapp.MoreAppLoader;
import moreapp.MoreAppViewModel;
import moreapp.MoreAppViewModelFactory;

import org.greenrobot.eventbus.ThreadMode;

import r0.d0_2;
import r0.k0_2;
import r0.v_2;
import r0.x0_2;

import u1.b2_2;

import ve.m1_2;
import ve.r0_2;
import ve.w1_2;

import zd.m_2;

/**
 * Shows the more-apps list, themed from a sticky EcoMoreAppAds event; most setup waits for that
 * event, not onCreate.
 */
public final class EcoEcoMoreAppActivity extends d_2 implements EcoMoreAppListener {
    public static final int UNSET_VALUE = 0;
    public MoreAppViewModel viewModel;
    public w1_2 loadJob;
    public RecyclerView appList;
    public MoreAppAdapter appAdapter;
    public EcoMoreAppAds moreAppAds;

    @Override
    public final void onLinkClicked(String linkTracking) {
        k_2.f(linkTracking, "linkTracking");
        b1.a_2.m(this, linkTracking);
    }

    // Resizes the top and bottom spacer views to the system bar insets.
    class InsetHeightListener extends l_2 implements p_2 {
        InsetHeightListener() {
            super(2);
        }

        @Override
        public final Object h(Object o1, Object o2) {
            // Arguments are the top and bottom system bar inset heights in pixels.
            int top = ((Number) o1).intValue();
            int bottom = ((Number) o2).intValue();
            d_2 activity = EcoEcoMoreAppActivity.this;
            View topView = activity.findViewById(R.id.topView);
            if (topView != null) {
                // Layout params are changed in place; no requestLayout is issued here.
                topView.getLayoutParams().height = top;
            }

            View bottomView = activity.findViewById(R.id.bottomView);
            if (bottomView != null) {
                bottomView.getLayoutParams().height = bottom;
            }

            return m_2.a;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app);
        InsetHeightListener insetHeightListener = new InsetHeightListener();
        View decorView = this.getWindow().getDecorView();
        u0.d_2 consumer = new u0.d_2(insetHeightListener);
        WeakHashMap<View, k0_2> weakHashMap = d0_2.a;
        // The inset listener is attached to the decor view so the spacers track system bars.
        d0_2.i_2.u(decorView, consumer);
        // Registering delivers any pending sticky EcoMoreAppAds at once, on the main thread, which
        // triggers the rest of setup.
        xf.b_2.b().i(this);

        View ivInfo = this.findViewById(R.id.ivInfo);
        if (ivInfo != null) {
            ivInfo.setOnClickListener(
                    new InfoClickListener(UNSET_VALUE, this)
            );
        }

        View layoutCloseAd = this.findViewById(R.id.layoutCloseAd);
        if (layoutCloseAd != null) {
            layoutCloseAd.setOnClickListener(
                    new CloseClickListener(UNSET_VALUE, this)
            );
        }

        View ivBack = this.findViewById(R.id.ivBack);
        if (ivBack != null) {
            ivBack.setOnClickListener(
                    new ViewClickListener(1, this)
            );
        }

    }

    @Override
    public final void onDestroy() {
        // Unregister first so no further event rebuilds the UI while the activity is torn down.
        xf.b_2.b().k(this);

        m1_2 job;
        job = this.loadJob;
        if (job != null) {
            // Cancels the load coroutine so it cannot touch views after destroy.
            job.b(null);
        }

        this.loadJob = null;
        super.onDestroy();
    }

    @xf.h_2(
            threadMode = ThreadMode.MAIN,
            sticky = true
    )
    public final void onMoreAppAdsEvent(EcoMoreAppAds ecoMoreAppAds) {
        k_2.f(ecoMoreAppAds, "ecoMoreAppAds");
        this.moreAppAds = ecoMoreAppAds;
        // parseColor throws IllegalArgumentException on a malformed color string; the same holds
        // for every color field used below.
        int toolbarColor = Color.parseColor(ecoMoreAppAds.toolbarColor);
        Window window = this.getWindow();
        View decorView = this.getWindow().getDecorView();
        v_2 windowInsetsController = new v_2(decorView);
        int sdkInt = Build.VERSION.SDK_INT;
        x0_2.e_2 it;
        // Picks the insets controller by API level: 30 and up uses the platform controller, 26 to
        // 29 and below each use their own variant.
        if (sdkInt >= 30) {
            x0_2.d_2 controller = new x0_2.d_2(window.getInsetsController(), windowInsetsController);
            it = controller;
            controller.c = window;
        } else if (sdkInt >= 26) {
            it = new x0_2.c_2(window, windowInsetsController);
        } else {
            it = new x0_2.b_2(window, windowInsetsController);
        }

        // Dark status bar icons on a light toolbar color.
        boolean isLightToolbar;
        // Luminance runs from 0 to 1; white gives 1.0, so dark icons; black gives 0.0, so light
        // icons.
        if (c_2.b(toolbarColor) > 0.5) {
            isLightToolbar = true;
        } else {
            isLightToolbar = false;
        }

        it.c(isLightToolbar);

        EcoMoreAppAds ads = this.moreAppAds;
        if (ads != null) {
            View bgButtonClose = this.findViewById(R.id.bgButtonClose);
            if (bgButtonClose != null) {
                // The background drawable is mutated in place; SRC_IN keeps its shape and replaces
                // its color.
                bgButtonClose.getBackground().setColorFilter(new PorterDuffColorFilter(Color.parseColor(ads.closeButtonColor), PorterDuff.Mode.SRC_IN));
            }

            ImageView ivCloseAd = (AppCompatImageView) this.findViewById(R.id.ivCloseAd);
            if (ivCloseAd != null) {
                ivCloseAd.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ads.closeIconColor), PorterDuff.Mode.SRC_IN));
            }
        }

        View coloredView = (AppCompatImageView) this.findViewById(R.id.ivToolbar);
        if (coloredView != null) {
            coloredView.setBackgroundColor(Color.parseColor(ecoMoreAppAds.toolbarColor));
        }

        ImageView ivBack = (AppCompatImageView) this.findViewById(R.id.ivBack);
        if (ivBack != null) {
            ivBack.setColorFilter(Color.parseColor(ecoMoreAppAds.titleColor));
        }

        TextView tvTitle = (AppCompatTextView) this.findViewById(R.id.tvTitle);
        if (tvTitle != null) {
            tvTitle.setTextColor(Color.parseColor(ecoMoreAppAds.titleColor));
        }

        coloredView = (AppCompatImageView) this.findViewById(R.id.ivBackGround);
        if (coloredView != null) {
            coloredView.setBackgroundColor(Color.parseColor(ecoMoreAppAds.backgroundColor));
        }

        // Back presses go to MoreAppBackCallback, scoped to this activity's lifecycle.
        this.a().a(this, new MoreAppBackCallback(this));

        this.viewModel = new ViewModelProvider(this, new MoreAppViewModelFactory(new b9_2()))
                .get(MoreAppViewModel.class);
        // Launches MoreAppLoader in the lifecycle scope on dispatcher r0_2.b; the job is kept so
        // onDestroy can cancel it.
        this.loadJob = e1.b_2.f(fb.d_2.h(this), r0_2.b, null,
                new MoreAppLoader(this, null), 2);

        this.appList = (RecyclerView) this.findViewById(R.id.rvApp);
        this.appAdapter = new MoreAppAdapter();
        RecyclerView recyclerView = this.appList;
        if (recyclerView != null) {
            recyclerView.setHasFixedSize(true);
            // Vertical list.
            recyclerView.setLayoutManager(new LinearLayoutManager(1));
            recyclerView.setAdapter((b2_2) this.appAdapter);
        }

        b2_2 adapter = this.appAdapter;
        if (adapter != null) {
            adapter.n(new AppAdapterCallback(this));
        }

        // The sticky event has been consumed; drop it unless a newer one replaced it.
        xf.b_2 eventBus = xf.b_2.b();
        // Removal is guarded by the bus's sticky map lock so a newer event posted meanwhile is not
        // discarded.
        ConcurrentHashMap stickyEvents = eventBus.c;
        synchronized (stickyEvents) {
            Object stickyEvent = eventBus.c.get(EcoMoreAppAds.class);
            if (ecoMoreAppAds.equals(stickyEvent)) {
                eventBus.c.remove(EcoMoreAppAds.class);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }


}
