/*
 * Float-ad view that inflates its icon-and-title layout into itself. It resolves the content
 * container, icon and title lazily by id on first access. The lazies are created before inflation
 * but resolve only when read, so the children already exist by then. Each getter throws if its id
 * is missing from the inflated layout.
 */
package com.obrinex.ads.floatad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import ecoads.LayoutRes;
import ecoads.ViewIds;

public final class IconTitleView extends ResourceAdView {
    /**
     * Resolves the content container by id on first read and caches it afterwards.
     */
    public final Lazy clContentLazy;
    public final Lazy ivIconLazy;
    public final Lazy tvTitleLazy;

    private final View getClContent() {
        Object value = this.clContentLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (View) value;
    }

    private final android.widget.ImageView getIvIcon() {
        Object value = this.ivIconLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (android.widget.ImageView) value;
    }

    private final TextView getTvTitle() {
        Object value = this.tvTitleLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (TextView) value;
    }

    public IconTitleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.ivIconLazy = LazyKt.lazy(() -> (android.widget.ImageView) findViewById(ViewIds.ivIcon));
        this.clContentLazy = LazyKt.lazy(() -> findViewById(ViewIds.clContent));
        this.tvTitleLazy = LazyKt.lazy(() -> (TextView) findViewById(ViewIds.tvTitle));
        // The layout is attached to this view, so its children are found by this view's
        // findViewById, which the lazies rely on.
        LayoutInflater.from(context).inflate(LayoutRes.view_float_ad_icon_title, this, true);
    }
}
