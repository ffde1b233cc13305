// Stands in for com.makeramen.roundedimageview.RoundedImageView (the roundedimageview library),
// which no registry serves here: an image view that the layouts show app icons in, without the
// rounded corners.
package com.makeramen.roundedimageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundedImageView extends AppCompatImageView {
    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
