/*
 * Float-ad view that inflates the same icon layout resource as IconView into itself. It resolves
 * the icon container and image lazily by id, and each getter throws if its id is missing.
 */
package com.obrinex.ads.floatad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import ecoads.LayoutRes;
import ecoads.ViewIds;

public final class ImageView extends ResourceAdView {
    public final Lazy clIconLazy;
    public final Lazy ivIconLazy;

    private final View getClIcon() {
        Object value = this.clIconLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (View) value;
    }

    private final android.widget.ImageView getIvIcon() {
        Object value = this.ivIconLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (android.widget.ImageView) value;
    }

    public ImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.ivIconLazy = LazyKt.lazy(() -> (android.widget.ImageView) findViewById(ViewIds.ivIcon));
        this.clIconLazy = LazyKt.lazy(() -> findViewById(ViewIds.clIcon));
        // The inflated children attach to this view, so the lazy findViewById lookups can find
        // them when first read.
        LayoutInflater.from(context).inflate(LayoutRes.view_float_ad_icon, this, true);
    }
}
