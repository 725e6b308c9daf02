/*
 * Builds a menu page of nine image tiles; each tile logs an analytics event and opens another
 * screen when tapped. onCreateView inflates the layout and runs a flip animation on API 14 and
 * above, then intview binds the tiles and sets flage from the UMENG_CHANNEL meta value. onClick
 * hands the branching to a callback given to ButtonClickAnimationUtil.animateClickView, which
 * compares the view with the stored tile fields. The ninth tile's target depends on flage.
 * onResume and onPause bracket the page for Umeng page and session tracking.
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

import cn.lorvaria.overwatchbox.GGWebActivity;
import cn.lorvaria.overwatchbox.GameLivePage;
import cn.lorvaria.overwatchbox.HeroPage;
import cn.lorvaria.overwatchbox.JCSPACtivity;
import cn.lorvaria.overwatchbox.NewsListPage;
import cn.lorvaria.overwatchbox.PKJPage;
import cn.lorvaria.overwatchbox.PhoneassistCollection;
import cn.lorvaria.overwatchbox.R;
import cn.lorvaria.overwatchbox.YXTJACtivity;
import cn.lorvaria.overwatchbox.util.ButtonClickAnimationUtil;
import cn.lorvaria.overwatchbox.util.StringUtils;
import cn.lorvaria.overwatchbox.util.SwitchAnimationUtil;

import com.umeng.analytics.MobclickAgent;

public class GudegFragmentone extends Fragment implements View.OnClickListener {

	private View fristView;
	private ImageView layout001;
	private ImageView layout002;
	private ImageView layout003;
	private ImageView layout004;
	private ImageView layout005;
	private ImageView layout006;
	private ImageView layout007;
	private ImageView layout008;
	private ImageView layout009;
	/**
	 * Picks the ninth tile's target: 0 opens a news list, 1 opens PhoneassistCollection and 2
	 * opens a web page. It is set only in intview.
	 */
	private int flage = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// View.inflate with a null root ignores the root element's layout_* attributes, and the
		// inflater and container arguments go unused.
		fristView = View.inflate(getActivity(), R.layout.first_menu, null);
		// The switch animation starts only on API 14 and above; older devices show the page
		// without it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			SwitchAnimationUtil switchAnimationUtil = new SwitchAnimationUtil();
			switchAnimationUtil.startAnimation(fristView, SwitchAnimationUtil.AnimationType.FLIP_HORIZON);
		}

		// Must run after fristView is assigned, because every findViewById call reads from it.
		intview();
		return fristView;
	}

	private void intview() {
		layout001 = (ImageView) fristView.findViewById(R.id.layout_1);
		layout002 = (ImageView) fristView.findViewById(R.id.layout_2);
		layout003 = (ImageView) fristView.findViewById(R.id.layout_3);
		layout004 = (ImageView) fristView.findViewById(R.id.layout_4);
		layout005 = (ImageView) fristView.findViewById(R.id.layout_5);
		layout006 = (ImageView) fristView.findViewById(R.id.layout_6);
		layout007 = (ImageView) fristView.findViewById(R.id.layout_7);
		layout008 = (ImageView) fristView.findViewById(R.id.layout_8);
		layout009 = (ImageView) fristView.findViewById(R.id.layout_9);

		// The null check comes before equals, so a missing meta entry leaves flage at 0 instead of
		// throwing.
		if (StringUtils.getMetaValue(getActivity(), "UMENG_CHANNEL") != null
				&& StringUtils.getMetaValue(getActivity(), "UMENG_CHANNEL").equals("lenovo")) {
			layout009.setBackgroundResource(R.drawable.ic_10);
			flage = 1;
		}

		// The two checks compare against different strings, so at most one matches; either match
		// gives the ninth tile the ic_10 background.
		if (StringUtils.getMetaValue(getActivity(), "UMENG_CHANNEL") != null
				&& StringUtils.getMetaValue(getActivity(), "UMENG_CHANNEL").equals("jifeng")) {
			layout009.setBackgroundResource(R.drawable.ic_10);
			flage = 2;
		}

		// All nine tiles share this fragment as their listener, and the click callback tells them
		// apart by reference.
		layout001.setOnClickListener(this);
		layout002.setOnClickListener(this);
		layout003.setOnClickListener(this);
		layout004.setOnClickListener(this);
		layout005.setOnClickListener(this);
		layout006.setOnClickListener(this);
		layout007.setOnClickListener(this);
		layout008.setOnClickListener(this);
		layout009.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		// The inner callback compares its v with the tile fields by identity, so a view that
		// matches no tile does nothing.
		ButtonClickAnimationUtil.animateClickView(v, new ButtonClickAnimationUtil.ClickAnimation() {

			@Override
			public void onClick(View v) {
				if (v == layout001) {
					MobclickAgent.onEvent(getActivity(), "overwatchbox001");
					Intent intent = new Intent(getActivity(), NewsListPage.class);
					// Only this news-list tile also passes a title extra.
					intent.putExtra("typeid", 36757);
					intent.putExtra("title", "每日更新");
					intent.putExtra("type", "typeid");
					startActivity(intent);
				} else if (v == layout002) {
					MobclickAgent.onEvent(getActivity(), "overwatchbox002");
					startActivity(new Intent(getActivity(), PKJPage.class));
				} else if (v == layout003) {
					MobclickAgent.onEvent(getActivity(), "overwatchbox003");
					startActivity(new Intent(getActivity(), GameLivePage.class));
				} else if (v == layout004) {
					MobclickAgent.onEvent(getActivity(), "overwatchbox004");
					startActivity(new Intent(getActivity(), JCSPACtivity.class));

				} else if (v == layout005) {
					MobclickAgent.onEvent(getActivity(), "overwatchbox005");
					Intent intent = new Intent(getActivity(), NewsListPage.class);
					intent.putExtra("typeid", 36784);
					intent.putExtra("type", "typeid");
					startActivity(intent);
				} else if (v == layout006) {
					MobclickAgent.onEvent(getActivity(), "overwatchbox006");
					startActivity(new Intent(getActivity(), YXTJACtivity.class));

				} else if (v == layout007) {
					MobclickAgent.onEvent(getActivity(), "overwatchbox007");
					Intent intent = new Intent(getActivity(), NewsListPage.class);
					// Unlike the other list tiles, this one sends type "arcenumid" with its id.
					intent.putExtra("typeid", 6607);
					intent.putExtra("type", "arcenumid");
					startActivity(intent);
				} else if (v == layout008) {
					MobclickAgent.onEvent(getActivity(), "overwatchbox008");
					Intent intent = new Intent(getActivity(), HeroPage.class);
					intent.putExtra("type", "typeid");
					startActivity(intent);
				} else if (v == layout009) {
					MobclickAgent.onEvent(getActivity(), "overwatchbox009");
					// With a channel that matched neither check, flage stays 0 and the tap falls
					// to the else branch, which opens a news list like the other list tiles.
					if (flage == 1) {
						startActivity(new Intent(getActivity(), PhoneassistCollection.class));
					} else if (flage == 2) {
						Intent intent = new Intent(getActivity(), GGWebActivity.class);
						intent.putExtra("webtitle", "游戏推荐");
						intent.putExtra("weburl", "http://h5game.gfan.com/html.php?gid=7");
						startActivity(intent);
					} else {
						Intent intent = new Intent(getActivity(), NewsListPage.class);
						intent.putExtra("typeid", 36763);
						intent.putExtra("type", "typeid");
						startActivity(intent);
					}

				}
			}
		});
	}

	@Override
	public void onPause() {
		super.onPause();
		// The page name must match the one given to onPageStart in onResume so that the two calls
		// pair up.
		MobclickAgent.onPageEnd("GudegFragmentone");
		MobclickAgent.onPause(getActivity());
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("GudegFragmentone");
		MobclickAgent.onResume(getActivity());
	}
}
