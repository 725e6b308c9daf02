package cn.lorvaria.overwatchbox.dialog.util;

import android.view.View;

import com.nineoldandroids.animation.AnimatorSet;

/**
 * Base of the dialog effects: each sets up its animators on a view, and start runs them.
 */
public abstract class BaseEffects {

	private static final int DURATION = 1 * 700;

	protected long mDuration = DURATION;

	private AnimatorSet mAnimatorSet = new AnimatorSet();

	protected abstract void setupAnimation(View view);

	public void start(View view) {
		setupAnimation(view);
		mAnimatorSet.start();
	}

	public AnimatorSet getAnimatorSet() {
		return mAnimatorSet;
	}
}
