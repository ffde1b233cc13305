package com.obrinex.bigfont.views;

import checks.NullChecks;

import styles.Styleables;

import keys.CacheKey;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import options.BaseOptions;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import signature.ResourceSignature;
import signature.StringKey;
import signature.VersionSignatures;

/**
 * Image view that loads a drawable resource named in its XML attributes through Glide when it is
 * inflated, using a placeholder until the load completes.
 */
public final class GlideImageView extends AppCompatImageView {
    public GlideImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.glideImageView);
        // A missing attribute returns -1, which is treated as "no image": nothing is loaded, but
        // the typed array is still recycled.
        int resourceId = obtainStyledAttributes.getResourceId(0, -1);
        Integer num = resourceId == -1 ? null : Integer.valueOf(resourceId);
        if (num != null) {
            int intValue = num.intValue();
            Context applicationContext = context.getApplicationContext();
            NullChecks.checkNotNull(applicationContext, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            // Requests are bound to the application context, so the load is not tied to the
            // lifecycle of the hosting activity or fragment.
            RequestManager requestManager = Glide.get(applicationContext).requestManagerRetriever.get(applicationContext);
            Integer valueOf = Integer.valueOf(intValue);
            RequestBuilder requestBuilder = requestManager.as(Drawable.class);
            BaseOptions loaded = requestBuilder.F(valueOf);
            Context builderContext = requestBuilder.context;
            BaseOptions themed = (RequestBuilder) loaded.theme(builderContext.getTheme());
            // One version key per package, shared across loads
            String packageName = builderContext.getPackageName();
            ConcurrentHashMap keysByPackage = VersionSignatures.keysByPackage;
            CacheKey versionKey = (CacheKey) keysByPackage.get(packageName);
            // On a cache miss the key is built outside any lock; putIfAbsent makes sure that when
            // two threads race, both end up using whichever key was stored first.
            if (versionKey == null) {
                PackageInfo packageInfo = null;
                try {
                    packageInfo = builderContext.getPackageManager().getPackageInfo(builderContext.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("AppVersionSignature", "Cannot resolve info for" + builderContext.getPackageName(), e);
                }
                // If the package info cannot be read, a random UUID is used, so cached entries
                // from one process run are never reused by the next.
                String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
                versionKey = new StringKey(version);
                CacheKey existingKey = (CacheKey) keysByPackage.putIfAbsent(packageName, versionKey);
                if (existingKey != null) {
                    versionKey = existingKey;
                }
            }
            // Night-mode bits of the current configuration
            int nightMode = builderContext.getResources().getConfiguration().uiMode & 48;
            ((RequestBuilder) ((RequestBuilder) themed.signature(new ResourceSignature(nightMode, versionKey))).placeholder(new ColorDrawable(0))).into(this);
        }
        obtainStyledAttributes.recycle();
    }
}
