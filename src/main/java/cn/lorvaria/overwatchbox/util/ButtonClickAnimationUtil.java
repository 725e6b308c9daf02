/*
 * Plays a 200 ms press animation that shrinks the view to 90% on both axes and grows it back. It
 * then calls the callback with the same view once the set ends.
 */
package cn.lorvaria.overwatchbox.util;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

/**
 * A short press animation on a view, then the callback with that same view.
 */
public class ButtonClickAnimationUtil {

	public interface ClickAnimation {
		void onClick(View v);
	}

	public static void animateClickView(final View view, final ClickAnimation callback) {
		AnimatorSet set = new AnimatorSet();
		set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.9f, 1f),
				ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.9f, 1f));
		set.setDuration(200);
		set.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				// The callback runs only at animation end, so the click action starts after the
				// bounce. A cancelled set also reaches this end callback.
				callback.onClick(view);
			}
		});
		set.start();
	}
}
