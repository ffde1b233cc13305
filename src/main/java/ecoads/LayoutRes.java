package ecoads;

import com.obrinex.bigfont.R;

/**
 * The house-ads library's layouts that its reward screens set, and its info sheet.
 */
public final class LayoutRes {
    public static final int activity_reward = R.layout.activity_reward;
    public static final int activity_reward_interstitial = R.layout.activity_reward_interstitial;
    public static final int bottom_sheet_info_ads = R.layout.bottom_sheet_info_ads;

    private LayoutRes() {
    }
}
