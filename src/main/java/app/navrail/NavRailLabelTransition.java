package app.navrail;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;

import j3.b0_2;

public class NavRailLabelTransition extends Transition {
	private static final String PROP_NAV_RAIL_LABEL_VISIBILITY = "NavigationRailLabelVisibility";

	@Override // androidx.transition.Transition
	public void m(b0_2 transitionValues) {
		// Start and end values store visibility under the same key so t can compare them.
		transitionValues.a.put(PROP_NAV_RAIL_LABEL_VISIBILITY, Integer.valueOf(transitionValues.b.getVisibility()));
	}

	@Override // androidx.transition.Transition
	public void p(b0_2 transitionValues) {
		transitionValues.a.put(PROP_NAV_RAIL_LABEL_VISIBILITY, Integer.valueOf(transitionValues.b.getVisibility()));
	}

	@Override // androidx.transition.Transition
	public Animator t(ViewGroup sceneRoot, b0_2 startValues, b0_2 endValues) {
		// If either side lacks a captured visibility, the default transition animation is used.
		if (startValues == null || endValues == null || startValues.a.get(PROP_NAV_RAIL_LABEL_VISIBILITY) == null || endValues.a.get(PROP_NAV_RAIL_LABEL_VISIBILITY) == null) {
			return super.t(sceneRoot, startValues, endValues);
		}
		// Only GONE (8) to VISIBLE (0) slides the label in; every other change uses the default.
		if (((Integer) startValues.a.get(PROP_NAV_RAIL_LABEL_VISIBILITY)).intValue() == 8 && ((Integer) endValues.a.get(PROP_NAV_RAIL_LABEL_VISIBILITY)).intValue() == 0) {
			final View endView = endValues.b;
			ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
			animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override // android.animation.ValueAnimator.AnimatorUpdateListener
				public final void onAnimationUpdate(ValueAnimator valueAnimator) {
					NavRailLabelTransition.slideLabelIn(endView, valueAnimator);
				}
			});
			return animator;
		}
		return super.t(sceneRoot, startValues, endValues);
	}

	public static void slideLabelIn(View endView, ValueAnimator animation) {
		float animatedFraction = animation.getAnimatedFraction();
		// The label slides from 30 px left to its resting place. For example, fraction 0 gives
		// -30, 0.5 gives -15 and 1 gives 0.
		endView.setTranslationX((1.0f - animatedFraction) * (-30.0f));
	}
}
