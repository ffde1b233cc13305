/*
 * Mirrors the app's R.drawable id as a constant under this package.
 */
package ecoads;

import com.obrinex.bigfont.R;

/**
 * The house-ads library's drawables.
 */
public final class DrawableRes {
    public static final int ic_cross_close = R.drawable.ic_cross_close;

    private DrawableRes() {
    }
}
