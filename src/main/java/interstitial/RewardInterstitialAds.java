package interstitial;

/**
 * A house-ads reward interstitial ad, the sticky event that EcoRewardInterstitialActivity shows.
 */
public final class RewardInterstitialAds {
}
