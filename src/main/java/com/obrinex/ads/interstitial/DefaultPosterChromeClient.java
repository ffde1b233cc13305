/*
 * WebChrome client whose default video poster is a transparent 10×10 ARGB bitmap instead of the
 * WebView's built-in placeholder.
 */
package com.obrinex.ads.interstitial;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;

public final class DefaultPosterChromeClient extends WebChromeClient {
    @Override
    public Bitmap getDefaultVideoPoster() {
        Bitmap createBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        return createBitmap;
    }
}
