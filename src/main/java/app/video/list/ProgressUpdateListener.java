/*
 * Pushes each animation frame's value into a circular progress view and redraws it.
 */
package app.video.list;

import android.animation.ValueAnimator;

import stark.app.base.view.CircularProgressView;

public class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final CircularProgressView progressView;

    public ProgressUpdateListener(CircularProgressView progressView) {
        this.progressView = progressView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an animator that yields Integer values, as one from ValueAnimator.ofInt
        // does.
        progressView.progress = (int) animation.getAnimatedValue();
        progressView.invalidate();
    }
}
