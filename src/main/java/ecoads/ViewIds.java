/*
 * Copies view ids from the app's R class into same-named constants, so the ads code calls
 * findViewById with them without importing R. An id is shared by name across layouts: tvTitle here
 * is the same R.id.tvTitle value that any layout's tvTitle view carries.
 */
package ecoads;

import com.obrinex.bigfont.R;

/**
 * The house-ads library's view ids: its native-ad views', the root of its reward screens, the
 * buttons of its info sheet and dialog, and its banners', float ads' and media view's views.
 */
public final class ViewIds {
    public static final int main = R.id.main;
    public static final int ivAboutAds = R.id.ivAboutAds;
    public static final int ivRemoveAll = R.id.ivRemoveAll;
    public static final int tvAboutAds = R.id.tvAboutAds;
    public static final int tvRemoveAds = R.id.tvRemoveAds;
    public static final int viewBanner = R.id.viewBanner;
    public static final int containerWebView = R.id.containerWebView;
    /**
     * imgClose, cvClose and ivClose are three separate ids, and each close view is looked up by
     * its own name.
     */
    public static final int imgClose = R.id.imgClose;
    public static final int webViewBanner = R.id.webViewBanner;
    public static final int clIcon = R.id.clIcon;
    public static final int ivIcon = R.id.ivIcon;
    public static final int clContent = R.id.clContent;
    public static final int tvTitle = R.id.tvTitle;
    public static final int tvAd = R.id.tvAd;
    public static final int cvClose = R.id.cvClose;
    public static final int ivClose = R.id.ivClose;
    /**
     * mediaViewNative through tvNativeRating are the native-ad views' ids; findViewById returns
     * null for any of them in a layout that lacks it.
     */
    public static final int mediaViewNative = R.id.mediaViewNative;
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
