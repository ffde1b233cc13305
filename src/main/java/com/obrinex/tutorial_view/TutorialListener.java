/*
 * Callbacks a tutorial sends as it steps through its targets and when it finishes.
 */
package com.obrinex.tutorial_view;

/**
 * Told when the tutorial moves on to the step at a position, and when it ends.
 */
public interface TutorialListener {
    void onNext(int position);

    void onFinish();
}
