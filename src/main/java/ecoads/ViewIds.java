package ecoads;

import com.obrinex.bigfont.R;

/**
 * The house-ads library's view ids that its native-ad views give themselves, and the root of its
 * reward screens and the buttons of its info sheet.
 */
public final class ViewIds {
    public static final int main = R.id.main;
    public static final int ivAboutAds = R.id.ivAboutAds;
    public static final int ivRemoveAll = R.id.ivRemoveAll;
    public static final int btnNativeCta = R.id.btnNativeCta;
    public static final int ivNativeIcon = R.id.ivNativeIcon;
    public static final int tvNativeAppSize = R.id.tvNativeAppSize;
    public static final int tvNativeDescription = R.id.tvNativeDescription;
    public static final int tvNativeDownload = R.id.tvNativeDownload;
    public static final int tvNativeHeadline = R.id.tvNativeHeadline;
    public static final int tvNativeRating = R.id.tvNativeRating;

    private ViewIds() {
    }
}
