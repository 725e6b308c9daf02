/*
 * Walks a view tree depth first and flips each leaf view into place about its Y axis. Each leaf
 * starts DELAY ms after the one before it, and order counts leaves afresh on each startAnimation
 * call.
 */
package cn.lorvaria.overwatchbox.util;

import android.view.View;
import android.view.ViewGroup;

import com.nineoldandroids.animation.ObjectAnimator;

/**
 * Animates the child views of a page into place one after another.
 */
public class SwitchAnimationUtil {

	public enum AnimationType {
		FLIP_HORIZON
	}

	private static final int DURATION = 300;
	private static final int DELAY = 100;

	private int order;

	public void startAnimation(View root, AnimationType type) {
		order = 0;
		animateChildren(root, type);
	}

	private void animateChildren(View view, AnimationType type) {
		// A ViewGroup with no children is animated itself, like a leaf.
		if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				animateChildren(group.getChildAt(i), type);
			}
		} else if (type == AnimationType.FLIP_HORIZON) {
			ObjectAnimator flip = ObjectAnimator.ofFloat(view, "rotationY", 90, 0);
			flip.setDuration(DURATION);
			// Leaf n starts after n times 100 ms, so the third leaf starts after 200 ms.
			flip.setStartDelay(order++ * DELAY);
			flip.start();
		}
	}
}
