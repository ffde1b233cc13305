/*
 * Back handler, enabled from construction, that consumes each back press without acting, so back
 * cannot close its screen.
 */
package com.obrinex.ads.interstitial;

import androidx.activity.OnBackPressedCallback;

public final class BackPressedCallback extends OnBackPressedCallback {
    public BackPressedCallback() {
        super(true);
    }

    // Swallows back presses while the ad is shown
    @Override
    public void handleOnBackPressed() {
    }
}
