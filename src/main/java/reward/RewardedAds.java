package reward;

/**
 * A house-ads rewarded ad, the sticky event that EcoRewardActivity shows.
 */
public final class RewardedAds {
}
