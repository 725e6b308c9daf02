/*
 * A ViewPager that, with the Tablet effect set, turns each page about its Y axis by how far its
 * left edge sits from the current scroll position, before the normal scroll handling runs.
 */
package cn.lorvaria.overwatchbox.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.nineoldandroids.view.ViewHelper;

/**
 * 翻页时给页面加过渡效果的ViewPager；不占用页面切换监听
 */
public class JazzyViewPager extends ViewPager {

	public enum TransitionEffect {
		Tablet
	}

	private TransitionEffect effect;

	public JazzyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTransitionEffect(TransitionEffect effect) {
		this.effect = effect;
	}

	@Override
	protected void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		if (effect == TransitionEffect.Tablet) {
			// 左右两页按各自离开屏幕的比例绕Y轴转动，最多30度
			for (int i = 0; i < getChildCount(); i++) {
				View page = getChildAt(i);
				// A page one full width to the right turns -30 degrees, one to the left +30, and
				// the centred page 0.
				ViewHelper.setRotationY(page, -30f * (page.getLeft() - getScrollX()) / getWidth());
			}
		}
		super.onPageScrolled(position, positionOffset, positionOffsetPixels);
	}
}
