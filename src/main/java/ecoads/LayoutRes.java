/*
 * Copies each layout id from the app's R class into a constant of the same name, so code in this
 * package names layouts without importing R. The values are whatever R assigns, so they must not
 * be hard-coded.
 */
package ecoads;

import com.obrinex.bigfont.R;

/**
 * The house-ads library's layouts: its reward screens', its info sheet's and dialog's, its banners' and its
 * float ads'.
 */
public final class LayoutRes {
    public static final int activity_reward = R.layout.activity_reward;
    public static final int activity_reward_interstitial = R.layout.activity_reward_interstitial;
    public static final int bottom_sheet_info_ads = R.layout.bottom_sheet_info_ads;
    public static final int dialog_info_ads = R.layout.dialog_info_ads;
    public static final int layout_banner_ads = R.layout.layout_banner_ads;
    public static final int layout_collapsible_banner_ads_expand = R.layout.layout_collapsible_banner_ads_expand;
    public static final int view_float_ad_icon = R.layout.view_float_ad_icon;
    public static final int view_float_ad_icon_title = R.layout.view_float_ad_icon_title;

    private LayoutRes() {
    }
}
