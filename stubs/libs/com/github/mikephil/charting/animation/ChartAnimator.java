/*
 * Part of a small stand-in for the MPAndroidChart charting library (com.github.PhilJay:MPAndroidChart,
 * its 3.0 API), which is published outside the package registries this build can reach. It holds only
 * what the app's bar charts call and what drawing them needs: see charts/BarChart.
 * This file: the grow-in animation. Bars are drawn at phaseY times their height.
 */
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {

    private final ValueAnimator.AnimatorUpdateListener listener;
    private float phaseY = 1f;

    /** listener is told of every frame, so the chart can redraw. */
    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    /** Grows the bars from 0 to their full height over durationMillis. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            if (listener != null) {
                listener.onAnimationUpdate(a);
            }
        });
        phaseY = 0f;
        animator.start();
    }

    /** From 0 to 1 while animating, 1 otherwise. */
    public float getPhaseY() {
        return phaseY;
    }
}
