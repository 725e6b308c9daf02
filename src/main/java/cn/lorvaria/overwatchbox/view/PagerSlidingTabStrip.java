/*
 * Builds a scrollable row of text tabs, one per page of a ViewPager, and keeps it in step with the
 * pager. setViewPager fills the row and installs the page listener, replacing one set earlier with
 * setOnPageChangeListener. Tapping a tab sets the pager's page, and each page selection recolours
 * the tabs and scrolls the strip to the selected one. onDraw paints the selected tab's indicator,
 * a bottom line and dividers over the tabs. The setters store a style field and then either
 * restyle the tabs or only redraw.
 */
package cn.lorvaria.overwatchbox.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ViewPager上方的页签条，每页一个TextView页签
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

	private LinearLayout tabsContainer;
	private ViewPager pager;
	private int selectedPosition = 0;
	private Paint rectPaint = new Paint();

	private boolean shouldExpand = false;
	private int indicatorColor = 0xFF666666;
	private int underlineColor = 0x1A000000;
	private int dividerColor = 0x1A000000;
	private int indicatorHeight;
	private int underlineHeight;
	private int dividerPadding;
	private int tabPadding;
	private int textSize;
	private int textColor = 0xFF666666;
	private int selectedTextColor = 0xFF666666;
	private int tabBackground = 0;

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		// This stretches the tab row to at least the strip's width, so expanded tabs can share
		// that width.
		setFillViewport(true);
		// A ViewGroup skips onDraw by default, and without this the indicator, underline and
		// dividers would not be painted.
		setWillNotDraw(false);
		// Sizes are given in dp and converted to pixels, so at density 2 the indicator is 6 px and
		// the text 28 px.
		float density = getResources().getDisplayMetrics().density;
		indicatorHeight = (int) (3 * density);
		underlineHeight = (int) (1 * density);
		dividerPadding = (int) (12 * density);
		tabPadding = (int) (12 * density);
		textSize = (int) (14 * density);
		tabsContainer = new LinearLayout(context);
		addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setViewPager(ViewPager pager) {
		this.pager = pager;
		pager.setOnPageChangeListener(new PageListener());
		tabsContainer.removeAllViews();
		for (int i = 0; i < pager.getAdapter().getCount(); i++) {
			addTab(i, pager.getAdapter().getPageTitle(i));
		}
		// The strip starts from the pager's current page rather than 0, so the right tab is
		// highlighted if the pager was already moved.
		selectedPosition = pager.getCurrentItem();
		updateTabStyles();
	}

	/**
	 * Tab position's click selects page position, so tab order follows adapter order.
	 */
	private void addTab(final int position, CharSequence title) {
		TextView tab = new TextView(getContext());
		tab.setText(title);
		tab.setGravity(Gravity.CENTER);
		tab.setSingleLine();
		tab.setPadding(tabPadding, 0, tabPadding, 0);
		tab.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				pager.setCurrentItem(position);
			}
		});
		tabsContainer.addView(tab);
	}

	private void updateTabStyles() {
		for (int i = 0; i < tabsContainer.getChildCount(); i++) {
			TextView tab = (TextView) tabsContainer.getChildAt(i);
			// Expanded tabs get width 0 and weight 1 and split the row equally. Otherwise each tab
			// is as wide as its text plus padding.
			tab.setLayoutParams(shouldExpand ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
					: new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
			tab.setBackgroundResource(tabBackground);
			// textSize already holds pixels, so it is not scaled by density again.
			tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			tab.setTextColor(i == selectedPosition ? selectedTextColor : textColor);
		}
		// The indicator depends on selectedPosition, so the strip is redrawn as well.
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int height = getHeight();
		// 选中页签下的指示条
		View tab = tabsContainer.getChildAt(selectedPosition);
		rectPaint.setColor(indicatorColor);
		// The indicator spans the selected tab from its left to its right edge, indicatorHeight
		// tall, at the bottom of the strip.
		canvas.drawRect(tab.getLeft(), height - indicatorHeight, tab.getRight(), height, rectPaint);
		// 底线
		rectPaint.setColor(underlineColor);
		// The bottom line runs the whole width of the tab row, not only the visible part.
		canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, rectPaint);
		// 页签间的分隔线
		rectPaint.setColor(dividerColor);
		// There is one divider between each pair of neighbouring tabs and none after the last: 4
		// tabs give 3 dividers, each inset dividerPadding from top and bottom.
		for (int i = 0; i < tabsContainer.getChildCount() - 1; i++) {
			int x = tabsContainer.getChildAt(i).getRight();
			canvas.drawLine(x, dividerPadding, x, height - dividerPadding, rectPaint);
		}
	}

	private class PageListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageSelected(int position) {
			selectedPosition = position;
			updateTabStyles();
			// The selected tab's left edge is brought to one tabPadding from the strip's left. A
			// tab at 300 px with 24 px padding scrolls to 276.
			smoothScrollTo(tabsContainer.getChildAt(position).getLeft() - tabPadding, 0);
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	}

	public void setShouldExpand(boolean shouldExpand) {
		this.shouldExpand = shouldExpand;
		updateTabStyles();
	}

	public void setDividerColor(int dividerColor) {
		this.dividerColor = dividerColor;
		invalidate();
	}

	public void setTextColor(int textColor) {
		this.textColor = textColor;
		updateTabStyles();
	}

	public void setSelectedTextColor(int selectedTextColor) {
		this.selectedTextColor = selectedTextColor;
		updateTabStyles();
	}

	public void setUnderlineHeight(int underlineHeight) {
		this.underlineHeight = underlineHeight;
		invalidate();
	}

	public void setIndicatorHeight(int indicatorHeight) {
		this.indicatorHeight = indicatorHeight;
		invalidate();
	}

	public void setIndicatorColor(int indicatorColor) {
		this.indicatorColor = indicatorColor;
		invalidate();
	}

	/** 字号，单位像素 */
	public void setTextSize(int textSize) {
		this.textSize = textSize;
		updateTabStyles();
	}

	/** 页签背景资源，0为无 */
	public void setTabBackground(int tabBackground) {
		this.tabBackground = tabBackground;
		updateTabStyles();
	}
}
