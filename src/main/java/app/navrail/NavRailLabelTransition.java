/*
 * Transition that slides a view in from the left when it goes from gone to visible. It records
 * visibility at both scene ends and, for that change only, returns an animator that moves the
 * view's horizontal offset to zero. Other changes use the base Transition's animator.
 */
package app.navrail;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;

import androidx.transition.TransitionValues;

public class NavRailLabelTransition extends Transition {
	private static final String PROP_NAV_RAIL_LABEL_VISIBILITY = "NavigationRailLabelVisibility";

	@Override // androidx.transition.Transition
	public void captureStartValues(TransitionValues transitionValues) {
		// Start and end values store visibility under the same key so createAnimator can compare them.
		transitionValues.values.put(PROP_NAV_RAIL_LABEL_VISIBILITY, Integer.valueOf(transitionValues.view.getVisibility()));
	}

	@Override // androidx.transition.Transition
	public void captureEndValues(TransitionValues transitionValues) {
		transitionValues.values.put(PROP_NAV_RAIL_LABEL_VISIBILITY, Integer.valueOf(transitionValues.view.getVisibility()));
	}

	@Override // androidx.transition.Transition
	public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
		// Missing scene values or an unrecorded visibility defer to the base class.
		if (startValues == null || endValues == null || startValues.values.get(PROP_NAV_RAIL_LABEL_VISIBILITY) == null || endValues.values.get(PROP_NAV_RAIL_LABEL_VISIBILITY) == null) {
			return super.createAnimator(sceneRoot, startValues, endValues);
		}
		// 8 and 0 are View.GONE and View.VISIBLE; the reverse change, or any other pair, is not
		// animated here.
		if (((Integer) startValues.values.get(PROP_NAV_RAIL_LABEL_VISIBILITY)).intValue() == 8 && ((Integer) endValues.values.get(PROP_NAV_RAIL_LABEL_VISIBILITY)).intValue() == 0) {
			final View endView = endValues.view;
			ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
			animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override // android.animation.ValueAnimator.AnimatorUpdateListener
				public final void onAnimationUpdate(ValueAnimator valueAnimator) {
					NavRailLabelTransition.slideLabelIn(endView, valueAnimator);
				}
			});
			return animator;
		}
		return super.createAnimator(sceneRoot, startValues, endValues);
	}

	/**
	 * The offset is (1 - fraction) × -30 pixels: fraction 0 gives -30, 0.5 gives -15, and 1
	 * returns the view to 0.
	 */
	public static void slideLabelIn(View endView, ValueAnimator animation) {
		float animatedFraction = animation.getAnimatedFraction();
		endView.setTranslationX((1.0f - animatedFraction) * (-30.0f));
	}
}
