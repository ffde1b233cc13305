/*
 * Keeps the activity it belongs to and the isInterstitial flag, both set once by the constructor
 * and never changed afterwards.
 */
package ads.reward.ui;

import android.app.Activity;

/**
 * The exit dialog of a house-ads reward screen, made for that screen; isInterstitial tells the
 * reward-interstitial screen's from the reward screen's.
 */
public final class RewardExitDialog {
    private final Activity activity;
    private final boolean isInterstitial;

    public RewardExitDialog(Activity activity, boolean isInterstitial) {
        this.activity = activity;
        this.isInterstitial = isInterstitial;
    }
}
