// Stand-in for com.github.florent37.viewanimator.AnimationBuilder of the view-animation library,
// which no registry serves: collects the animations of some views for a ViewAnimator.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {
    private final View[] views;
    private final List<Animator> animators = new ArrayList<>();
    /**
     * The library's default duration is 3000 ms; this stub's is 300 ms.
     */
    private long duration = 300L;

    AnimationBuilder(View... views) {
        this.views = views;
    }

    public AnimationBuilder fadeIn() {
        for (View view : views) {
            animators.add(ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f));
        }
        return this;
    }

    public AnimationBuilder duration(long duration) {
        this.duration = duration;
        return this;
    }

    public ViewAnimator start() {
        return new ViewAnimator(this).start();
    }

    List<Animator> getAnimators() {
        return animators;
    }

    long getDuration() {
        return duration;
    }
}
