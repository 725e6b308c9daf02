/*
 * Turns a view about the Y axis from 90 degrees to flat while sliding it in from 300 to the left,
 * fading in alongside.
 */
package cn.lorvaria.overwatchbox.dialog.util;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

public class RotateLeft extends BaseEffects {

    @Override
    protected void setupAnimation(View view) {
        // Alpha outlasts the turn and slide by half a duration, because it uses mDuration * 3 / 2.
        getAnimatorSet()
                .playTogether(
                        ObjectAnimator.ofFloat(view, "rotationY", new float[] { 90, 0 }).setDuration(
                                mDuration),
                        ObjectAnimator.ofFloat(view, "translationX", new float[] { -300, 0 }).setDuration(
                                mDuration),
                        ObjectAnimator.ofFloat(view, "alpha", new float[] { 0, 1 }).setDuration(
                                (mDuration) * 3 / 2));
    }

}
