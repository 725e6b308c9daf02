/*
 * Starts a view at twice its size, tilted 25 degrees and shifted 80 to the right, then shrinks,
 * straightens and slides it into place while fading it in.
 */
package cn.lorvaria.overwatchbox.dialog.util;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

public class SideFall extends BaseEffects{

	@Override
	protected void setupAnimation(View view) {
		// All five animators start together, but only alpha uses mDuration * 3 / 2, so with 400
		// the fade ends at 600, after the rest.
		getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", new float[] {2, 1.5f, 1 })
                        .setDuration(mDuration),
                ObjectAnimator.ofFloat(view, "scaleY", new float[] {2, 1.5f, 1 })
                        .setDuration(mDuration),
                ObjectAnimator.ofFloat(view, "rotation", new float[] { 25, 0 }).setDuration(
                        mDuration),
                ObjectAnimator.ofFloat(view, "translationX", new float[] { 80, 0 }).setDuration(
                        mDuration),
                ObjectAnimator.ofFloat(view, "alpha", new float[] { 0, 1 }).setDuration(
                        (mDuration) * 3 / 2));
	}


}
