/*
 * Wraps a rewarded ad and its screen as a Kotlin Function0, so the result step can run later.
 * invoke forwards both to EcoRewardActivity's static dispatchRewardResult.
 */
package reward;

import com.obrinex.ads.reward.EcoRewardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * EcoRewardActivity's result step for a rewarded ad, as the shrinker left it: a function that
 * hands the ad and the screen to dispatchRewardResult.
 */
public final class RewardResultAction implements Function0<Unit> {
    private final RewardedAds rewardedAds;
    private final EcoRewardActivity activity;

    public RewardResultAction(RewardedAds rewardedAds, EcoRewardActivity activity) {
        this.rewardedAds = rewardedAds;
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        // The dispatch's Unit is returned as this function's own result.
        return EcoRewardActivity.dispatchRewardResult(rewardedAds, activity);
    }
}
