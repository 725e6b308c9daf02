/*
 * Tilts a view about the X axis from 90 degrees to flat while sliding it up from 300 below its
 * place, fading in alongside.
 */
package cn.lorvaria.overwatchbox.dialog.util;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

public class RotateBottom extends BaseEffects {

    @Override
    protected void setupAnimation(View view) {
        // Alpha outlasts the other two animators by half a duration, because it uses mDuration * 3
        // / 2.
        getAnimatorSet()
                .playTogether(
                        ObjectAnimator.ofFloat(view, "rotationX", new float[] { 90, 0 }).setDuration(
                                mDuration),
                        ObjectAnimator.ofFloat(view, "translationY", new float[] { 300, 0 }).setDuration(
                                mDuration),
                        ObjectAnimator.ofFloat(view, "alpha", new float[] { 0, 1 }).setDuration(
                                (mDuration) * 3 / 2));
    }

}
