/*
 * Keeps one Animator reference; setting a new one cancels the previous one first.
 */
package animation;

import android.animation.Animator;

public class AnimatorHolder {

    public Animator animator;

    public AnimatorHolder() {
    }

    public void cancelAnimator() {
        if (animator != null) {
            animator.cancel();
        }
    }

    public void setAnimator(Animator animator) {
        // Cancel before replacing, so two animators never run on the same target.
        cancelAnimator();
        this.animator = animator;
    }

    public void clearAnimator() {
        // Drops the reference without cancelling, so a running animator keeps going.
        this.animator = null;
    }
}
