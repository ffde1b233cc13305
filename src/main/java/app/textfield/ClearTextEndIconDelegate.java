/*
 * Shows a clear-text end icon while the text field or the icon has focus and the text is not
 * empty, and clears the text when the icon is clicked. setUp must run first: createAnimators
 * builds the show set (scale 0.8 to 1 plus fade in) and the fade-out animator, and animateToggle
 * uses both. Text changes, focus changes on either view and icon-state changes all feed
 * animateToggle. The text path runs only while endLayout.w() is null, and the icon-state path only
 * while it is not.
 */
package app.textfield;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.a_2;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.motion.MotionUtils;
import com.google.android.material.R;

public class ClearTextEndIconDelegate extends EndIconDelegate {
    public ValueAnimator alphaAnimator;
    public AnimatorSet animatorSet;
    public final View.OnClickListener clickListener = view -> onClearClicked(view);
    public EditText editText;
    public final int mediumDuration;
    public final TimeInterpolator emphasizedInterpolator;
    public final TimeInterpolator linearInterpolator;
    public final View.OnFocusChangeListener focusChangeListener = (view, z) -> onFocusChanged(view, z);
    public final int shortDuration;

    public ClearTextEndIconDelegate(a_2 endLayout) {
        super(endLayout);
        // Both durations read motionDurationShort3 from the theme. They differ only in the
        // fallback used when the attribute is missing: 100 ms versus 150 ms.
        this.shortDuration = MotionUtils.resolveThemeDuration(endLayout.getContext(), R.attr.motionDurationShort3, 100);
        this.mediumDuration = MotionUtils.resolveThemeDuration(endLayout.getContext(), R.attr.motionDurationShort3, 150);
        this.linearInterpolator = MotionUtils.resolveThemeInterpolator(endLayout.getContext(), R.attr.motionEasingLinearInterpolator, AnimationUtils.LINEAR_INTERPOLATOR);
        this.emphasizedInterpolator = MotionUtils.resolveThemeInterpolator(endLayout.getContext(), R.attr.motionEasingEmphasizedInterpolator, AnimationUtils.EMPHASIZED_INTERPOLATOR);
    }

    public final void animateToggle(boolean z) {
        // When z equals endLayout.F(), the animator just started is ended at once, so it jumps to
        // its final values with no visible motion. A show request is ignored while the show set is
        // already running; a hide request always cancels the show and restarts the fade-out.
        boolean z2 = this.endLayout.F() == z;
        if (z && !this.animatorSet.isRunning()) {
            this.alphaAnimator.cancel();
            this.animatorSet.start();
            if (z2) {
                this.animatorSet.end();
                return;
            }
            return;
        }
        if (z) {
            return;
        }
        this.animatorSet.cancel();
        this.alphaAnimator.start();
        if (z2) {
            this.alphaAnimator.end();
        }
    }

    public final ValueAnimator createAlphaAnimator(float... fArr) {
        // The varargs are the alpha keyframes: createAnimators passes 0 to 1 for showing and 1 to
        // 0 for hiding.
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(fArr);
        valueAnimatorOfFloat.setInterpolator(this.linearInterpolator);
        valueAnimatorOfFloat.setDuration(this.shortDuration);
        valueAnimatorOfFloat.addUpdateListener(valueAnimator -> updateAlpha(valueAnimator));
        return valueAnimatorOfFloat;
    }

    public final ValueAnimator createScaleAnimator() {
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.8f, 1.0f);
        valueAnimatorOfFloat.setInterpolator(this.emphasizedInterpolator);
        valueAnimatorOfFloat.setDuration(this.mediumDuration);
        valueAnimatorOfFloat.addUpdateListener(valueAnimator -> updateScale(valueAnimator));
        return valueAnimatorOfFloat;
    }

    public final void createAnimators() {
        ValueAnimator valueAnimatorCreateScaleAnimator = createScaleAnimator();
        ValueAnimator valueAnimatorCreateAlphaAnimator = createAlphaAnimator(0.0f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        this.animatorSet = animatorSet;
        animatorSet.playTogether(valueAnimatorCreateScaleAnimator, valueAnimatorCreateAlphaAnimator);
        // endLayout.a0(true) is called when the show set starts, and a0(false) when the fade-out
        // animator ends.
        this.animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                ClearTextEndIconDelegate.this.endLayout.a0(true);
            }
        });
        ValueAnimator valueAnimatorCreateAlphaAnimator2 = createAlphaAnimator(1.0f, 0.0f);
        this.alphaAnimator = valueAnimatorCreateAlphaAnimator2;
        valueAnimatorCreateAlphaAnimator2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                ClearTextEndIconDelegate.this.endLayout.a0(false);
            }
        });
    }

    public final void updateAlpha(ValueAnimator valueAnimator) {
        float fFloatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        this.endIconView.setAlpha(fFloatValue);
    }

    public final void updateScale(ValueAnimator valueAnimator) {
        float fFloatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        this.endIconView.setScaleX(fFloatValue);
        this.endIconView.setScaleY(fFloatValue);
    }

    public final void onClearClicked(View view) {
        // Does nothing until setEditText has supplied a field. A null Editable is skipped, and the
        // icon state is refreshed after clearing.
        EditText editText = this.editText;
        if (editText == null) {
            return;
        }
        Editable text = editText.getText();
        if (text != null) {
            text.clear();
        }
        refreshIconState();
    }

    public final void onFocusChanged(View view, boolean z) {
        // The focused view and the flag are ignored; visibility is worked out again from both
        // views' focus and the text length.
        animateToggle(shouldShowClearIcon());
    }

    public final void showClearIcon() {
        animateToggle(true);
    }

    public final boolean shouldShowClearIcon() {
        EditText editText = this.editText;
        // Example: a focused field holding "a" gives true; a focused empty field, or text with
        // neither view focused, gives false.
        return editText != null && (editText.hasFocus() || this.endIconView.hasFocus()) && this.editText.getText().length() > 0;
    }

    @Override
    public void onTextChanged(Editable editable) {
        if (this.endLayout.w() != null) {
            return;
        }
        animateToggle(shouldShowClearIcon());
    }

    @Override
    public int getEndIconContentDescriptionRes() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public int getEndIconDrawableRes() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override
    public View.OnFocusChangeListener getFocusChangeListener() {
        return this.focusChangeListener;
    }

    @Override
    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    @Override
    public View.OnFocusChangeListener getEditTextFocusListener() {
        // The icon and the edit text share one listener, so each time focus moves between them the
        // icon is checked again.
        return this.focusChangeListener;
    }

    @Override
    public void setEditText(EditText editText) {
        this.editText = editText;
        // Sets the visibility directly, with no animation, from the new field's current state.
        this.textInputLayout.setEndIconVisible(shouldShowClearIcon());
    }

    @Override
    public void onIconStateChanged(boolean z) {
        if (this.endLayout.w() == null) {
            return;
        }
        animateToggle(z);
    }

    @Override
    public void setUp() {
        createAnimators();
    }

    @Override
    public void refreshEndIcon() {
        EditText editText = this.editText;
        if (editText != null) {
            // Posted to the field's message queue, so showClearIcon runs later on the UI thread.
            // It asks for the shown state without checking focus or text.
            editText.post(() -> showClearIcon());
        }
    }
}
