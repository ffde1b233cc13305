/*
 * Lets a layout name an image resource for this view and has Glide load it asynchronously during
 * inflation. The constructor reads the first styled attribute as a resource id. Only when one is
 * set does it start a Drawable load through the application-level request manager, showing a
 * transparent color until the image arrives. The attribute array is recycled on both paths.
 */
package com.obrinex.bigfont.views;

import com.bumptech.glide.util.Preconditions;

import app.res.StyleableIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class GlideImageView extends AppCompatImageView {
    public GlideImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds.GlideImageView);
        // -1 marks an unset attribute and maps to null, which skips the load entirely.
        int resourceId = obtainStyledAttributes.getResourceId(0, -1);
        Integer num = resourceId == -1 ? null : Integer.valueOf(resourceId);
        if (num != null) {
            int intValue = num.intValue();
            // Using the application context ties the request to the app's lifetime rather than to
            // an activity's lifecycle.
            Context applicationContext = context.getApplicationContext();
            Preconditions.checkNotNull(applicationContext, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            RequestManager requestManager = Glide.with(applicationContext);
            Integer valueOf = Integer.valueOf(intValue);
            RequestBuilder requestBuilder = requestManager.as(Drawable.class);
            // Loading a resource id applies the context's theme and a signature of the night-mode
            // bits and the app version, so a new version or mode does not reuse cached entries.
            ((RequestBuilder) requestBuilder.load(valueOf).placeholder(new ColorDrawable(0))).into(this);
        }
        // Recycled only after the id has been read, because the array must not be used once
        // recycled.
        obtainStyledAttributes.recycle();
    }
}
