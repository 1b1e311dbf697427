/*
 * Stand-in for the RoundedHorizontalProgressBar library, which is not served here (see README):
 * a plain horizontal progress bar.
 */
package com.sasank.roundedhorizontalprogress;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class RoundedHorizontalProgressBar extends ProgressBar {
    public RoundedHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    /** Animates the progress from one value to another over duration milliseconds. */
    public void animateProgress(int duration, int from, int to) {
        ObjectAnimator animator = ObjectAnimator.ofInt(this, "progress", from, to);
        animator.setDuration(duration);
        animator.start();
    }
}
