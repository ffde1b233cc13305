/*
 * An eager singleton, created when the class loads and reachable only through getInstance because
 * the constructor is private.
 */
package com.analytic.tracker.analystic;

/**
 * The old version's event tracker, one per process.
 */
public final class AnalyticsManager {
    private static final AnalyticsManager INSTANCE = new AnalyticsManager();

    private AnalyticsManager() {
    }

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }
}
