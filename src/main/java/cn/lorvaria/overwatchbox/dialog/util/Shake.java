/*
 * Shakes a view sideways by stepping translationX through the listed keyframes, swinging to -25
 * and 25 in turn, within one mDuration.
 */
package cn.lorvaria.overwatchbox.dialog.util;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

public class Shake extends BaseEffects{

	@Override
	protected void setupAnimation(View view) {
		getAnimatorSet()
				.playTogether(
						ObjectAnimator.ofFloat(view, "translationX", new float[] { 0,0.1F,-25, 0.26F,25, 0.42F,-25, 0.58F,25, 0.74F,-25, 0.9F,1,0F})
								.setDuration(mDuration));
		
	}


}
