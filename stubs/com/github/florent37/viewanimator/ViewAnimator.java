// Stand-in for com.github.florent37.viewanimator.ViewAnimator of the view-animation library, which
// no registry serves: builds property animations of views and plays them together.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

public class ViewAnimator {
    private final AnimationBuilder builder;

    ViewAnimator(AnimationBuilder builder) {
        this.builder = builder;
    }

    public static AnimationBuilder animate(View... views) {
        return new AnimationBuilder(views);
    }

    public ViewAnimator start() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(builder.getAnimators().toArray(new Animator[0]));
        set.setDuration(builder.getDuration());
        set.start();
        return this;
    }
}
