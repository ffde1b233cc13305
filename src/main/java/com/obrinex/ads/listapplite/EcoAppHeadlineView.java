/*
 * The fixed id replaces any android:id from the layout, because setId runs after the superclass
 * constructor has read the attributes.
 */
package com.obrinex.ads.listapplite;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.res.ViewIds;

/**
 * Fixes its own id at construction so it can be found by that id whatever the layout gives it.
 */
public final class EcoAppHeadlineView extends AppCompatTextView {
    public EcoAppHeadlineView(Context context, AttributeSet set) {
        super(context, set);
        setId(ViewIds.tvHeadline);
    }
}
