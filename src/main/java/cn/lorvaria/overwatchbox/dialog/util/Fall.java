/*
 * Scales a view from twice its size down to normal while fading it in, with all three animators
 * started together; alpha runs mDuration * 3 / 2, so with 400 it lasts 600.
 */
package cn.lorvaria.overwatchbox.dialog.util;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

public class Fall extends BaseEffects{

	@Override
	protected void setupAnimation(View view) {
		getAnimatorSet()
				.playTogether(
						ObjectAnimator.ofFloat(view, "scaleX", new float[] {2, 1.5f, 1 })
								.setDuration(mDuration),
						ObjectAnimator.ofFloat(view, "scaleY", new float[] {2, 1.5f, 1 })
								.setDuration(mDuration),
						ObjectAnimator.ofFloat(view, "alpha", new float[] { 0, 1 })
								.setDuration((mDuration) * 3 / 2));
	}


}
