/*
 * Lists heroes in a grid, loaded with a query string taken from the fragment arguments, and opens
 * a detail screen for the tapped hero. onCreateView loads the list through KPHeroDao before
 * initView builds the adapter from it, so that order of calls matters. initClick then wires the
 * grid's item clicks.
 */
package cn.lorvaria.overwatchbox.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import cn.lorvaria.overwatchbox.HeroDetailActivity;
import cn.lorvaria.overwatchbox.R;
import cn.lorvaria.overwatchbox.adapter.HeroAdapter;
import cn.lorvaria.overwatchbox.dao.KPHeroDao;
import cn.lorvaria.overwatchbox.data.HeroData;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

@SuppressLint("ValidFragment")
public class HeroFragment extends Fragment {
	private View view;
	private View loadingTishi;
	private GridView gridView;

	private HeroAdapter tongyongAdapter;
	private List<HeroData> tongyongList;
	private String sql;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_hero_list, container, false);
		// The arguments must hold a "sql" string; if no arguments were set, getArguments returns
		// null and this line throws.
		sql = getArguments().getString("sql");
		tongyongList = KPHeroDao.getInstance(getActivity()).getHeroListBySql(sql);
		initView();
		initClick();
		return view;
	}

	private void initView() {
		gridView = (GridView) view.findViewById(R.id.grid_tongyong);
		loadingTishi = view.findViewById(R.id.loading_tishi);
		// The loading hint is hidden at once because the list has already been loaded above,
		// before the adapter is built.
		loadingTishi.setVisibility(View.GONE);
		tongyongAdapter = new HeroAdapter(getActivity(), tongyongList);
		gridView.setAdapter(tongyongAdapter);
	}

	private void initClick() {
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// getItemAtPosition goes through HeroAdapter, so the cast holds only while that
				// adapter returns HeroData items. The hero goes to HeroDetailActivity as a
				// Serializable extra under "heroData".
				HeroData heroData = (HeroData) gridView.getItemAtPosition(position);

				Intent intent = new Intent(getActivity(), HeroDetailActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("heroData", heroData);
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});
	}

	@Override
	public void onPause() {
		super.onPause();
		// The page name reported is "KZFragment", the same one onResume passes to onPageStart.
		MobclickAgent.onPageEnd("KZFragment");
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("KZFragment");
	}
}
