/*
 * Shows the parent paywall screen as a dimmed popup: once the parent has built its views, the
 * content fades in from invisible over 500 ms, while a black backdrop added behind everything in
 * the window fades to 70% opacity over 250 ms.
 */
package com.obrinex.bigfont.screens.paywalls;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.github.florent37.viewanimator.ViewAnimator;

public final class PaywallsPopupActivity extends PaywallsActivity {
    @Override
    public void initView() {
        // The parent has to build the binding first, because its root view is restyled right
        // after.
        super.initView();
        View content = getBinding().getRoot();
        content.setAlpha(0f);
        content.setBackgroundColor(Color.TRANSPARENT);
        // Animates the transparent content into view
        ViewAnimator.animate(new View[]{content})
                .fadeIn()
                .duration(500L)
                .start();

        View decorView = getWindow().getDecorView();
        // Only a ViewGroup decor view can take the extra backdrop child; otherwise the popup
        // appears without dimming.
        if (decorView instanceof ViewGroup) {
            // Dimmed backdrop placed behind the popup content
            View dimView = new View(this);
            // Starting at zero alpha lets the backdrop fade in, and inserting it at index 0 keeps
            // it under the content.
            dimView.setAlpha(0f);
            dimView.setBackgroundColor(Color.BLACK);
            dimView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));

            ((ViewGroup) decorView).addView(dimView, 0);

            dimView.animate()
                    .alpha(0.7f)
                    .setDuration(250)
                    .start();
        }
    }
}
