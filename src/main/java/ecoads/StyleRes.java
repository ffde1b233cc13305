/*
 * Mirrors the bottom sheet dialog theme id from R under this package.
 */
package ecoads;

import com.obrinex.bigfont.R;

/**
 * The house-ads library's styles.
 */
public final class StyleRes {
    public static final int CustomBottomSheetDialogTheme = R.style.CustomBottomSheetDialogTheme;

    private StyleRes() {
    }
}
