/*
 * Text view that replaces any XML-given id with ViewIds.tvNativeHeadline, so lookups by that fixed
 * id find it.
 */
package com.obrinex.ads.nativead.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import ecoads.ViewIds;

public final class EcoNativeHeadlineView extends AppCompatTextView {
    public EcoNativeHeadlineView(Context context, AttributeSet set) {
        super(context, set);
        setId(ViewIds.tvNativeHeadline);
    }
}
