/*
 * Animates SegmentalView's float segment index from the last animated value to a requested segment
 * on a decelerating curve, pushing each frame into setActiveSegment(float). It is its own
 * lifecycle and update listener. The lifecycle callbacks keep a running flag that makes startAnim
 * drop requests during a run. The update callbacks record each value as the starting point of the
 * next animation.
 */
package dortavio.deutschland.ait.eu.novelanalpha.ui.segmentialView;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import java.lang.ref.WeakReference;

public class SegmentialViewAnimator extends ValueAnimator implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {

    public static final int ANIMATION_DURATION = 300;


    /**
     * A weak reference, so the animator does not keep the view alive; frame updates are skipped
     * once the view is collected.
     */
    private WeakReference<SegmentalView> segmentalViewWeakReference;

    private boolean isAnimRunning = false;

    /**
     * Starts at 0 and changes only on animation frames.
     */
    private float lastActiveSegment;

    public SegmentialViewAnimator(SegmentalView view) {
        this.segmentalViewWeakReference = new WeakReference<>(view);
        addListener(this);
        addUpdateListener(this);
        setInterpolator(new DecelerateInterpolator());
    }

    public void startAnim(float nextActiveSegment) {
        // Requests that arrive during a run are dropped, not queued.
        if (!isAnimRunning) {
            setFloatValues(lastActiveSegment, nextActiveSegment);
            start();
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        isAnimRunning = true;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        isAnimRunning = false;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        isAnimRunning = false;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        isAnimRunning = false;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        lastActiveSegment = (float) valueAnimator.getAnimatedValue();
        SegmentalView segmentalView = segmentalViewWeakReference.get();
        if (segmentalView != null)
            segmentalView.setActiveSegment(lastActiveSegment);
    }
}
