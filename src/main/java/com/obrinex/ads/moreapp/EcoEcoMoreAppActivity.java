/*
 * Screen that lists other apps and takes its colors from a sticky EcoMoreAppAds event. onCreate
 * sets the layout, routes window insets into spacer heights, registers with the default EventBus
 * and wires the info, close and back clicks. Most setup waits for the event handler, which runs on
 * the main thread. It tints the status bar, toolbar, close button, title and background from the
 * event's color strings, then adds a back callback, creates the view model, launches the loader
 * coroutine and builds the RecyclerView. onDestroy unregisters and cancels that coroutine.
 */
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.bigfont.R;
import com.google.android.gms.internal.measurement.b9_2;

import java.util.concurrent.CancellationException;

import listener.ViewClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import moreapp.AppAdapterCallback;
import moreapp.CloseClickListener;
import moreapp.EcoMoreAppAds;
import moreapp.EcoMoreAppListener;
import moreapp.InfoClickListener;
import moreapp.MoreAppBackCallback;
import moreapp.MoreAppLoader;
import moreapp.MoreAppViewModel;
import moreapp.MoreAppViewModelFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class EcoEcoMoreAppActivity extends AppCompatActivity implements EcoMoreAppListener {
    /**
     * Passed as the first constructor argument of the info and close click listeners.
     */
    public static final int UNSET_VALUE = 0;
    /**
     * Set in onMoreAppAdsEvent, and null before the event arrives.
     */
    public MoreAppViewModel viewModel;
    /**
     * Null until the event handler launches the loader, and reset to null in onDestroy after
     * cancelling.
     */
    public Job loadJob;
    public RecyclerView appList;
    public MoreAppAdapter appAdapter;
    /**
     * The most recent event received. Its close-button colors are read after it is stored.
     */
    public EcoMoreAppAds moreAppAds;

    @Override
    public final void onLinkClicked(String linkTracking) {
        Intrinsics.checkNotNullParameter(linkTracking, "linkTracking");
        b1.a_2.m(this, linkTracking);
    }

    // Resizes the top and bottom spacer views to the system bar insets.
    class InsetHeightListener extends Lambda implements Function2 {
        InsetHeightListener() {
            // Declares an arity of 2, matching the (top, bottom) arguments of Function2.
            super(2);
        }

        @Override
        public final Object invoke(Object o1, Object o2) {
            // Both values arrive boxed, top first and bottom second.
            int top = ((Number) o1).intValue();
            int bottom = ((Number) o2).intValue();
            AppCompatActivity activity = EcoEcoMoreAppActivity.this;
            View topView = activity.findViewById(R.id.topView);
            // The null checks let a layout without a given spacer skip it.
            if (topView != null) {
                topView.getLayoutParams().height = top;
            }

            View bottomView = activity.findViewById(R.id.bottomView);
            if (bottomView != null) {
                bottomView.getLayoutParams().height = bottom;
            }

            // Function2 callers expect a Unit result.
            return Unit.INSTANCE;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, including those in the event handler, which
        // can run during register.
        setContentView(R.layout.activity_more_app);
        // Receives the top and bottom heights derived from insets on the decor view.
        InsetHeightListener insetHeightListener = new InsetHeightListener();
        View decorView = this.getWindow().getDecorView();
        u0.d_2 consumer = new u0.d_2(insetHeightListener);
        ViewCompat.setOnApplyWindowInsetsListener(decorView, consumer);
        // If an EcoMoreAppAds sticky event is already posted, registering delivers it at once, so
        // the views must already be inflated.
        EventBus.getDefault().register(this);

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
        // Unregistering first stops any further event from touching views that are being torn
        // down.
        EventBus.getDefault().unregister(this);

        Job job;
        job = this.loadJob;
        if (job != null) {
            // A null cause makes the coroutine library use its default CancellationException.
            job.cancel((CancellationException) null);
        }

        this.loadJob = null;
        super.onDestroy();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN,
            sticky = true
    )
    public final void onMoreAppAdsEvent(EcoMoreAppAds ecoMoreAppAds) {
        Intrinsics.checkNotNullParameter(ecoMoreAppAds, "ecoMoreAppAds");
        this.moreAppAds = ecoMoreAppAds;
        // Color.parseColor accepts strings such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on anything else. A malformed color string in the event
        // therefore fails this handler.
        int toolbarColor = Color.parseColor(ecoMoreAppAds.toolbarColor);
        Window window = this.getWindow();
        View decorView = this.getWindow().getDecorView();
        // The compat controller picks the platform variant for the API level itself.
        WindowInsetsControllerCompat it = new WindowInsetsControllerCompat(window, decorView);

        // Dark status bar icons on a light toolbar color.
        boolean isLightToolbar;
        // Luminance ranges from 0 to 1. For example, #FFFFFF gives 1.0, so isLightToolbar is true
        // and the status bar icons turn dark. #000000 gives 0.0, so the icons stay light.
        if (ColorUtils.calculateLuminance(toolbarColor) > 0.5) {
            isLightToolbar = true;
        } else {
            isLightToolbar = false;
        }

        it.setAppearanceLightStatusBars(isLightToolbar);

        // This is the event just stored above, so the branch runs whenever the event arrives.
        EcoMoreAppAds ads = this.moreAppAds;
        if (ads != null) {
            View bgButtonClose = this.findViewById(R.id.bgButtonClose);
            if (bgButtonClose != null) {
                // SRC_IN replaces the drawable's color with closeButtonColor and keeps its shape
                // and alpha.
                bgButtonClose.getBackground().setColorFilter(new PorterDuffColorFilter(Color.parseColor(ads.closeButtonColor), PorterDuff.Mode.SRC_IN));
            }

            // The casts require these ids to be AppCompat views, or a ClassCastException is
            // thrown.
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

        // The callback is tied to this activity's lifecycle and is removed when the activity is
        // destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, new MoreAppBackCallback(this));

        // ViewModelProvider returns the same MoreAppViewModel for this activity across
        // configuration changes. The factory is used only when none exists yet.
        this.viewModel = new ViewModelProvider(this, new MoreAppViewModelFactory(new b9_2()))
                .get(MoreAppViewModel.class);
        // Launches MoreAppLoader in the lifecycle scope on the IO dispatcher; the job is kept so
        // onDestroy can cancel it.
        this.loadJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new MoreAppLoader(this, null));

        this.appList = (RecyclerView) this.findViewById(R.id.rvApp);
        this.appAdapter = new MoreAppAdapter();
        RecyclerView recyclerView = this.appList;
        if (recyclerView != null) {
            // Fixed size tells RecyclerView that adapter content changes do not alter its own
            // dimensions.
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            recyclerView.setAdapter((RecyclerView.Adapter) this.appAdapter);
        }

        RecyclerView.Adapter adapter = this.appAdapter;
        if (adapter != null) {
            // AppAdapterCallback is notified of every data change in the adapter.
            adapter.registerAdapterDataObserver(new AppAdapterCallback(this));
        }

        // The sticky event has been consumed; drop it unless a newer one replaced it.
        EventBus eventBus = EventBus.getDefault();
        eventBus.removeStickyEvent(ecoMoreAppAds);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }


}
