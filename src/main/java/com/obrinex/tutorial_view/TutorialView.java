/*
 * Draws an overlay that walks the user through a list of target views one by one. It places a
 * shared info view with each target's text beside it and draws an arrow bitmap toward the target.
 * The info view, target models and listener must be set before next or updateTutorial is called,
 * and the overlay's own size serves as the screen bounds. Each step runs as a chain:
 * updateTutorial posts to the target and notifies the listener. hideInfoView then fades the info
 * view out and rebinds it to the next model, and showInfoView places it, fades it in and advances
 * currentPosition. viewCycle blocks a new step until the fade-in ends.
 */
package com.obrinex.tutorial_view;

import com.obrinex.bigfont.R;
import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public class TutorialView extends RelativeLayout {

    /**
     * Index of the next model to show. showInfoView increments it as soon as a target is shown, so
     * while a target is on screen it already points one past that target.
     */
    private int currentPosition = 0;
    private int infoLayoutHeight;
    private int infoLayoutWidth;
    /**
     * Top-left of the info view, set in showInfoView. arrowX and arrowY are where onDraw places
     * the arrow bitmap.
     */
    private float x;
    private float y;
    private float arrowX;
    private float arrowY;
    private boolean drawArrow = true;
    private boolean drawTopArrow = true;
    /**
     * True when a new step may start. It is cleared when a step is posted and set again when the
     * fade-in ends, so calls to next during a transition are ignored.
     */
    private boolean viewCycle = true;
    // -1: not shown yet, 0: shown, 1: hiding
    private int viewInfoStatus = -1;
    private int contentId;
    private int screenHeight;
    private int screenWidth;
    private Bitmap arrowBottom;
    private Bitmap arrowTop;
    private List<TargetModel> targetModels;
    private TutorialListener listener;
    private Paint alphaPaint;
    private View infoView;
    private View currentTarget;
    private ViewGroup parentTargetView;
    /**
     * Smallest gap kept between the info view and the left or right edge of the overlay.
     */
    private int padding;

    public TutorialView(Context context) {
        super(context);
        init();
    }

    public TutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TutorialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * On the first step (status -1) it skips the fade and at once shows the target that
     * updateTutorial already chose. Otherwise it fades the info view and arrow out over 300 ms,
     * then binds the model at currentPosition.
     */
    private void hideInfoView() {
        if (viewInfoStatus == -1) {
            setTargetViewOnTop();
            removeView(infoView);
            showInfoView();
            return;
        }
        viewInfoStatus = 1;
        // The interpolator serves as a per-frame hook: it sets both alphas from the progress
        // itself and returns 0, since no property is animated by the animator.
        infoView.animate().setDuration(300).setInterpolator(new Interpolator() {
            @Override
            public float getInterpolation(float input) {
                float res = 1 - input;
                infoView.setAlpha(res);
                alphaPaint.setAlpha((int) (255 * res));
                invalidate();
                return 0;
            }
        }).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The info view's animator is shared, so the listener is detached to stop this
                // step logic from running again on a later animation.
                infoView.animate().setListener(null);
                // Carries on only if the view is still hiding; showInfoView moves the status to 0.
                if (viewInfoStatus == 1) {
                    setTargetViewToBehind();
                    // Clamps the index so get cannot go out of range. For example, with 3 models
                    // and currentPosition 3, the last model (index 2) is shown again.
                    if (currentPosition > targetModels.size() - 1) {
                        currentPosition = targetModels.size() - 1;
                    }
                    TargetModel targetModel = targetModels.get(currentPosition);
                    currentTarget = targetModel.getTargetView();
                    // set filter color
                    if (targetModel.getFilterColor() != 0 && currentTarget instanceof ImageView) {
                        ((ImageView) currentTarget).setColorFilter(targetModel.getFilterColor());
                    }
                    parentTargetView = (ViewGroup) currentTarget.getParent();
                    // text content
                    TextView textView = infoView.findViewById(contentId);
                    textView.setText(targetModel.getContent());

                    // Measures only after the new text has been laid out, so the placement uses
                    // the size of the new content.
                    infoView.post(new Runnable() {
                        @Override
                        public void run() {
                            infoLayoutWidth = infoView.getWidth();
                            infoLayoutHeight = infoView.getHeight();

                            setTargetViewOnTop();
                            removeView(infoView);
                            showInfoView();
                        }
                    });
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    /**
     * The arrows are decoded at full size here and rescaled in setInfoView once the info view has
     * been measured.
     */
    private void init() {
        alphaPaint = new Paint();
        alphaPaint.setAlpha(0);
        padding = getResources().getDimensionPixelSize(R.dimen.info_padding);
        arrowBottom = BitmapFactory.decodeResource(getResources(), R.drawable.ic_arrow_bottom);
        arrowTop = BitmapFactory.decodeResource(getResources(), R.drawable.ic_arrow_top);
    }

    /**
     * Marks the highlighted target disabled; setTargetViewToBehind undoes this.
     */
    private void setTargetViewOnTop() {
        if (currentTarget.isEnabled()) currentTarget.setEnabled(false);
    }

    /**
     * Acts only on a disabled target, so a second call does nothing.
     */
    private void setTargetViewToBehind() {
        if (!currentTarget.isEnabled()) {
            if (currentTarget instanceof ImageView) {
                ((ImageView) currentTarget).setColorFilter(null);
            }
            currentTarget.setEnabled(true);
        }
    }

    /**
     * Centres the info view horizontally on the target, then clamps it to the padding. For
     * example, a target at x 100 with width 200 and an info view 300 wide gives x = 100 + (200 -
     * 300) / 2 = 50. A target at x 0 gives -50, which is clamped to padding.
     */
    private void showInfoView() {
        viewInfoStatus = 0;
        int[] loc = new int[2];
        currentTarget.getLocationOnScreen(loc);

        x = loc[0] + (currentTarget.getWidth() - infoLayoutWidth) / 2f;
        if (x < padding) {
            x = padding;
        } else if (x > screenWidth - (infoLayoutWidth + padding)) {
            x = screenWidth - (infoLayoutWidth + padding);
        }

        // For a target in the top half, the info view goes just below it with the up arrow.
        // Otherwise the info view sits one and a half info heights above the target's top, with
        // the down arrow under it. The plus and minus 1 make the arrow overlap the box edge by one
        // pixel.
        if (loc[1] < screenHeight / 2f) {
            drawTopArrow = true;
            y = loc[1] + currentTarget.getHeight();
            arrowX = loc[0] + currentTarget.getWidth() / 2f - arrowBottom.getWidth();
            arrowY = y - arrowBottom.getHeight() + 1;
        } else {
            drawTopArrow = false;
            y = loc[1] - infoLayoutHeight - infoLayoutHeight / 2f;
            arrowX = loc[0] + currentTarget.getWidth() / 2f;
            arrowY = y + infoLayoutHeight - 1;
        }
        infoView.setX(x);
        infoView.setY(y);
        // Callers remove the info view before calling this method, because addView throws if the
        // child already has a parent.
        addView(infoView);
        // show infoView
        infoView.animate().setDuration(500).setInterpolator(new Interpolator() {
            @Override
            public float getInterpolation(float input) {
                infoView.setAlpha(input);
                alphaPaint.setAlpha((int) (255 * input));
                invalidate();
                return 0;
            }
        }).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                viewCycle = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
        // Advances right away, before the fade-in ends.
        currentPosition++;

    }

    /**
     * Jumps past the last model and forces viewCycle, so next takes the closing path even in the
     * middle of an animation.
     */
    public void finish() {
        viewInfoStatus = 0;
        viewCycle = true;
        currentPosition = targetModels.size();
        next();
    }

    /**
     * Does nothing while viewCycle is false. After the last model, it re-enables the final target,
     * calls onFinish, fades the whole overlay out over 500 ms and then hides it. Clearing
     * viewCycle keeps the closing from running twice.
     */
    public void next() {
        if (currentPosition < targetModels.size()) {
            if (viewCycle) {
                updateTutorial();
            }
        } else {
            if (viewCycle) {
                setTargetViewToBehind();
                listener.onFinish();
                animate().setDuration(500).setInterpolator(new TimeInterpolator() {
                    @Override
                    public float getInterpolation(float input) {
                        setAlpha(1 - input);
                        return 0;
                    }
                }).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        setVisibility(GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).start();
                viewCycle = false;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The arrow is drawn with alphaPaint, so it fades in and out together with the info view.
        if (arrowBottom != null && drawArrow) {

            if (drawTopArrow) {
                canvas.drawBitmap(arrowTop, arrowX, arrowY, alphaPaint);
            } else {
                canvas.drawBitmap(arrowBottom, arrowX, arrowY, alphaPaint);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // These sizes bound the horizontal clamp and decide whether a target counts as being in
        // the top half.
        screenWidth = w;
        screenHeight = h;
    }

    /**
     * The view is added invisibly so it can be measured. On layout, the size is recorded and both
     * arrows are scaled to a quarter of the info height, keeping their aspect ratio. For example,
     * a height of 200 gives an arrow height of 50, and a 40x80 source then gets a width of 50 * 40
     * / 80 = 25.
     */
    public void setInfoView(final View view, int contentId) {
        this.contentId = contentId;
        view.setAlpha(0);
        addView(view);
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                infoLayoutWidth = view.getWidth();
                infoLayoutHeight = view.getHeight();
                int arrowHeight = (int) (view.getHeight() / 4f);
                int arrowWidth = arrowHeight * arrowBottom.getWidth() / arrowBottom.getHeight();

                arrowBottom = Bitmap.createScaledBitmap(arrowBottom, arrowWidth, arrowHeight, false);
                arrowTop = Bitmap.createScaledBitmap(arrowTop, arrowWidth, arrowHeight, false);
            }
        });
        infoView = view;
    }

    public void setListener(TutorialListener listener) {
        this.listener = listener;
    }

    public void setTargetModels(List<TargetModel> targetModels) {
        this.targetModels = targetModels;
    }

    /**
     * On the first call (status -1), the model at currentPosition is bound directly, without a
     * fade. The post to the target runs the step after pending layout: it clears viewCycle,
     * reports the index about to be shown and starts the transition. Past the end, it only calls
     * onFinish, with no fade.
     */
    public void updateTutorial() {
        if (currentPosition < targetModels.size()) {
            if (viewInfoStatus == -1) {

                TargetModel targetModel = targetModels.get(currentPosition);
                currentTarget = targetModel.getTargetView();
                // set filter color
                if (targetModel.getFilterColor() != 0 && currentTarget instanceof ImageView) {
                    ((ImageView) currentTarget).setColorFilter(targetModel.getFilterColor());
                }

                parentTargetView = (ViewGroup) currentTarget.getParent();
                // text content
                TextView textView = infoView.findViewById(contentId);
                textView.setText(targetModel.getContent());

                infoView.post(new Runnable() {
                    @Override
                    public void run() {
                        infoLayoutWidth = infoView.getWidth();
                        infoLayoutHeight = infoView.getHeight();
                    }
                });
            }
            currentTarget.post(new Runnable() {
                @Override
                public void run() {
                    viewCycle = false;
                    listener.onNext(currentPosition);
                    hideInfoView();
                }
            });

        } else {
            listener.onFinish();
        }
    }

}
