/*
 * Spins a view through three full turns back to zero while growing it from a tenth of its size to
 * full and fading it in, all started in parallel.
 */
package cn.lorvaria.overwatchbox.dialog.util;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

/**
 * Description:报纸飞入
 *  <p/>
 */

public class NewsPaper extends BaseEffects {

    @Override
    protected void setupAnimation(View view) {
        // The fade uses mDuration * 3 / 2, so with 600 it lasts 900 and keeps going after the spin
        // and scale have stopped.
        getAnimatorSet()
                .playTogether(
                        ObjectAnimator.ofFloat(view, "rotation", new float[] { 1080, 720, 360, 0 }).setDuration(
                                mDuration),
                        ObjectAnimator.ofFloat(view, "alpha", new float[] { 0, 1 }).setDuration(
                                (mDuration) * 3 / 2),
                        ObjectAnimator.ofFloat(view, "scaleX", new float[] {.1f, .5f, 1}).setDuration(
                                mDuration),
                        ObjectAnimator.ofFloat(view, "scaleY", new float[] { .1f, .5f,  1 }).setDuration(
                                mDuration));
    }

}
