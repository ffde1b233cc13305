/*
 * Glide helpers that tie each load to the view's lifecycle and replace any earlier load into the
 * same view.
 */
package utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads an image address into an ImageView through Glide.
 */
public final class ImageLoader {
    public static void loadImage(ImageView view, String url) {
        // A failed load leaves the view as Glide leaves it, with no placeholder.
        Glide.with(view).load(url).into(view);
    }

    /** Loads a drawable resource. */
    public static void load(ImageView view, int resId) {
        Glide.with(view).load(resId).into(view);
    }

    /**
     * Shows the placeholder while the image loads and when it fails.
     */
    public static void load(ImageView view, String url, int placeholder) {
        // The same resource serves for both loading and failure, so a recycled row never keeps an
        // older row's image.
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view);
    }
}
