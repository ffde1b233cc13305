/*
 * Connects HistoryActivity's annotated fields to views in its layout, wires the three header
 * buttons to onViewClicked, and undoes all of it in unbind. The single-argument constructor
 * searches from the window's decor view, so the content view must already be set, as
 * HistoryActivity.onCreate does before binding. Each lookup throws an exception naming the field
 * if the id is missing or the view has the wrong type.
 */
package com.alnotor.mvp.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.bigfont.R;

public class HistoryActivity_ViewBinding implements Unbinder {
    private HistoryActivity target;

    /**
     * Kept so unbind can detach the click listeners after the activity's fields are cleared.
     */
    private View imgBackView;
    private View imgAdsView;
    private View imgMoreAppView;

    public HistoryActivity_ViewBinding(HistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // handled, so a quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_ads, "field 'imgAds' and method 'onViewClicked'");
        target.imgAds = Utils.castView(view, R.id.img_ads, "field 'imgAds'", ImageView.class);
        imgAdsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_more_app, "field 'imgMoreApp' and method 'onViewClicked'");
        target.imgMoreApp = Utils.castView(view, R.id.img_more_app, "field 'imgMoreApp'", ImageView.class);
        imgMoreAppView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These four views have no click handler, so they are only looked up and cast to the
        // field's type.
        target.historyLvListItem = Utils.findRequiredViewAsType(source, R.id.history_lv_list_item, "field 'historyLvListItem'", ListView.class);
        target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'bannerContainer'", RelativeLayout.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    }

    @Override
    public void unbind() {
        HistoryActivity target = this.target;
        // A second unbind throws, because the first call nulls target here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.imgAds = null;
        target.imgMoreApp = null;
        target.historyLvListItem = null;
        target.bannerContainer = null;
        target.layoutEmpty = null;
        target.imgLogo = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;
        imgAdsView.setOnClickListener(null);
        imgAdsView = null;
        imgMoreAppView.setOnClickListener(null);
        imgMoreAppView = null;
    }
}
