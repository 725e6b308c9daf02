/*
 * Turns a view about the Y axis from edge-on at 90 degrees to flat, lingering near 88, while
 * scaling it up from zero and fading it in.
 */
package cn.lorvaria.overwatchbox.dialog.util;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

public class Slit extends BaseEffects {

    @Override
    protected void setupAnimation(View view) {
        // ObjectAnimator spaces keyframes evenly over the duration, so the repeated 88 and .9
        // values hold the rotation and scale still for one segment each.
        getAnimatorSet()
                .playTogether(
                        ObjectAnimator.ofFloat(view, "rotationY", new float[] { 90, 88, 88, 45, 0 }).setDuration(
                                mDuration),
                        ObjectAnimator.ofFloat(view, "alpha", new float[] { 0, .4F, .8F, 1}).setDuration(
                                (mDuration) * 3 / 2),
                        ObjectAnimator.ofFloat(view, "scaleX", new float[] {0F, .5F, .9F,.9F, 1 }).setDuration(
                                mDuration),
                        ObjectAnimator.ofFloat(view, "scaleY", new float[] {0F, .5F, .9F,.9F,  1 }).setDuration(
                                mDuration));

    }
 

}
