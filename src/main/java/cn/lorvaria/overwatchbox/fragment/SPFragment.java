/*
 * Fragment that shows the videos of one category as a grid and opens an article on tap.
 * onCreateView inflates the GridView, starts getListData for the "typeid" argument, and registers
 * the click listener. It returns the grid before the answer arrives, and the answer then sets a
 * KaPaiListAdapter. KZFragment reuses all of this by supplying the typeid argument.
 */
package cn.lorvaria.overwatchbox.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import cn.lorvaria.overwatchbox.NewsDetailActivity;
import cn.lorvaria.overwatchbox.R;
import cn.lorvaria.overwatchbox.adapter.KaPaiListAdapter;
import cn.lorvaria.overwatchbox.data.NewsRaiders;
import cn.lorvaria.overwatchbox.webinterface.DataGeterAsyImpl;
import cn.lorvaria.overwatchbox.webinterface.GetDataBackcall;

import java.util.List;

/**
 * 视频列表 of the "typeid" int argument, as a grid; a tap opens the article.
 */
public class SPFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final GridView gridView = (GridView) inflater.inflate(R.layout.video_grid, container, false);
		String typeid = String.valueOf(getArguments().getInt("typeid"));
		new DataGeterAsyImpl().getListData(new String[][] { { "typeid", typeid } }, new GetDataBackcall() {
			@SuppressWarnings("unchecked")
			@Override
			public void backcall(Object getData) {
				gridView.setAdapter(new KaPaiListAdapter(getActivity(), (List<NewsRaiders>) getData));
			}

			@Override
			public void errorBackcall(Object errorData) {
			}
		}, getActivity());
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// NewsRaidersAdapter 一样的 extras
				NewsRaiders newsRaiders = (NewsRaiders) gridView.getItemAtPosition(position);
				Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
				// aid, title and litpic are put in as strings, matching how NewsDetailActivity
				// reads them with getStringExtra.
				intent.putExtra("aid", newsRaiders.getAid());
				intent.putExtra("title", newsRaiders.getTitle());
				intent.putExtra("litpic", newsRaiders.getLitpic());
				startActivity(intent);
			}
		});
		return gridView;
	}
}
