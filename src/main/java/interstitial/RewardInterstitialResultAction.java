/*
 * Captures an ad and its screen so this result step can be passed around as a Kotlin Function0 and
 * run later. invoke forwards both to the activity's static dispatch and returns its Unit.
 */
package interstitial;

import com.obrinex.ads.rewardinterstitial.EcoRewardInterstitialActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * EcoRewardInterstitialActivity's result step for a reward interstitial, as the shrinker left it:
 * a function that hands the ad and the screen to dispatchRewardInterstitialResult.
 */
public final class RewardInterstitialResultAction implements Function0<Unit> {
    private final RewardInterstitialAds rewardedAds;
    private final EcoRewardInterstitialActivity activity;

    public RewardInterstitialResultAction(RewardInterstitialAds rewardedAds, EcoRewardInterstitialActivity activity) {
        this.rewardedAds = rewardedAds;
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        // The call is static, so the captured activity is passed explicitly.
        return EcoRewardInterstitialActivity.dispatchRewardInterstitialResult(rewardedAds, activity);
    }
}
