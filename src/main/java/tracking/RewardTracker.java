package tracking;

/**
 * The tracker that a house-ads reward screen holds for its ad's events.
 */
public final class RewardTracker {
}
