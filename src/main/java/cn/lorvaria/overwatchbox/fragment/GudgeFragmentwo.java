/*
 * Shows a second menu page with one image tile that logs an analytics event and opens a news list.
 * onCreateView inflates the layout and plays the flip animation on API 14 and above, then initView
 * binds the tile. The navigation runs inside the callback given to
 * ButtonClickAnimationUtil.animateClickView. onResume and onPause report only the page start and
 * end.
 */
package cn.lorvaria.overwatchbox.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.lorvaria.overwatchbox.NewsListPage;
import cn.lorvaria.overwatchbox.R;
import cn.lorvaria.overwatchbox.util.ButtonClickAnimationUtil;
import cn.lorvaria.overwatchbox.util.SwitchAnimationUtil;

import com.umeng.analytics.MobclickAgent;

public class GudgeFragmentwo extends Fragment implements View.OnClickListener {

	private View secondView;
	private ImageView layout010;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		secondView = View.inflate(getActivity(), R.layout.second_menu, null);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			SwitchAnimationUtil switchAnimationUtil = new SwitchAnimationUtil();
			switchAnimationUtil.startAnimation(secondView, SwitchAnimationUtil.AnimationType.FLIP_HORIZON);
		}
		initView();

		return secondView;
	}

	private void initView() {
		layout010 = (ImageView) secondView.findViewById(R.id.layout_10);
		layout010.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		ButtonClickAnimationUtil.animateClickView(v, new ButtonClickAnimationUtil.ClickAnimation() {
			@Override
			public void onClick(View v) {
				// The tile is matched by reference, and any other view passed to the callback is
				// ignored.
				if (v == layout010) {
					MobclickAgent.onEvent(getActivity(), "overwatchbox015");
					Intent intent = new Intent(getActivity(), NewsListPage.class);
					intent.putExtra("typeid", 36761);
					intent.putExtra("type", "typeid");
					startActivity(intent);
				}
			}
		});
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("GudgeFragmentwo");
	}

	@Override
	public void onResume() {
		super.onResume();
		// Uses the same page name as onPageEnd so that the two calls pair up.
		MobclickAgent.onPageStart("GudgeFragmentwo");
	}
}
