/*
 * Text view that, whatever id its layout declares, assigns itself the tvTitle resource id when
 * constructed from XML attributes.
 */
package com.obrinex.ads.listapplite;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.obrinex.bigfont.R;

import kotlin.jvm.internal.Intrinsics;

public final class EcoAppTitleView extends AppCompatTextView {
    public EcoAppTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        this.setId(R.id.tvTitle);
    }
}
