/*
 * A RecyclerView that builds a new ListAppLiteAdapter, with the ad's listener and apps, for each
 * ad it is given. The constructor adds a vertical LinearLayoutManager only when the layout
 * attributes set none.
 */
package com.obrinex.ads.listapplite;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.model.ListAppLiteAd;

import app.res.LayoutIds;

import kotlin.jvm.internal.Intrinsics;

import ui.applist.ListAppLiteAdapter;

/**
 * Shows the apps of a list-app-lite ad, one item_list_app_lite row each. A list without a layout
 * manager from its layout stacks the rows vertically.
 */
public final class EcoListAppLiteView extends RecyclerView {
    public EcoListAppLiteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // The superclass constructor applies a layoutManager attribute from XML, so this check
        // keeps that manager.
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
    }

    /**
     * Replaces the rows shown with the apps of this ad; a click on a row goes to the ad's listener.
     */
    public final void setListAppLiteAd(ListAppLiteAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        // Making a new adapter on each call replaces the previous ad's rows and listener instead
        // of adding to them.
        ListAppLiteAdapter adapter = new ListAppLiteAdapter(LayoutIds.item_list_app_lite);
        adapter.setListener(ad.getListener());
        adapter.addApps(ad.getApps());
        setAdapter(adapter);
    }
}
