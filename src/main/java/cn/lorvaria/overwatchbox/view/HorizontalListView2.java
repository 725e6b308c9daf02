/*
 * Places every adapter item side by side in one row and shifts the row left by a scroll offset
 * that drags change. A GestureDetector turns touches into offset changes and item clicks, and each
 * change only records state and requests layout. onLayout then rebuilds children when their count
 * differs from the adapter's, measures them, applies a pending setSelection, clamps the offset and
 * places the row.
 */
package cn.lorvaria.overwatchbox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * 横向列表：适配器的各项从左到右排开，可横向拖动，点击一项调用 OnItemClickListener
 */
public class HorizontalListView2 extends AdapterView<ListAdapter> {
	private ListAdapter mAdapter;
	private int mScrollX;//横向偏移
	private int mMaxScrollX;
	private int mSelection = -1;
	private GestureDetector mGesture;

	public HorizontalListView2(Context context, AttributeSet attrs) {
		super(context, attrs);
		mGesture = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				// Claiming the down event is what lets the later scroll and tap callbacks arrive.
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				// Dragging left gives a positive distanceX and moves the content left. The offset
				// stays within 0..mMaxScrollX, taken from the last layout.
				mScrollX = Math.max(0, Math.min(mMaxScrollX, mScrollX + (int) distanceX));
				requestLayout();
				return true;
			}

			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				for (int i = 0; i < getChildCount(); i++) {
					View child = getChildAt(i);
					if (e.getX() >= child.getLeft() && e.getX() < child.getRight()) {
						// The child index is the adapter position, because children are added in
						// adapter order.
						performItemClick(child, i, mAdapter.getItemId(i));
						break;
					}
				}
				return true;
			}
		});
	}

	@Override
	public ListAdapter getAdapter() {
		return mAdapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		mAdapter = adapter;
		mScrollX = 0;
		removeAllViewsInLayout();
		requestLayout();
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void setSelection(int position) {
		mSelection = position;
		requestLayout();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (mAdapter == null) {
			return;
		}
		int height = bottom - top;
		// Children are created once per item count, not on every layout pass.
		if (getChildCount() != mAdapter.getCount()) {
			removeAllViewsInLayout();
			for (int i = 0; i < mAdapter.getCount(); i++) {
				View child = mAdapter.getView(i, null, this);
				ViewGroup.LayoutParams params = child.getLayoutParams();
				if (params == null) {
					params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
				}
				addViewInLayout(child, -1, params, true);
			}
		}
		// 选中项移到最左
		int total = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int childWidth = child.getLayoutParams().width;
			child.measure(childWidth > 0 ? MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY)
					: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
					MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
			if (i == mSelection) {
				// The selected item's left edge becomes the offset and is clamped below. For items
				// 100, 150 and 120 wide, selecting 2 gives offset 250.
				mScrollX = total;
			}
			total += child.getMeasuredWidth();
		}
		// A selection applies to a single layout pass.
		mSelection = -1;
		// 370 px of items in a 300 px view allow 70 px of scroll, and a row narrower than the view
		// cannot scroll.
		mMaxScrollX = Math.max(0, total - (right - left));
		mScrollX = Math.min(mScrollX, mMaxScrollX);
		int x = -mScrollX;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
			x += child.getMeasuredWidth();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return mGesture.onTouchEvent(event);
	}
}
