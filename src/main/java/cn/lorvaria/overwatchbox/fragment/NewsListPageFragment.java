/*
 * Fragment that shows the articles of one category. onCreateView inflates a ListView and asks
 * DataGeterAsyImpl.getListData for the "typeid" argument. It returns the list at once, still
 * empty, and the later answer sets a NewsRaidersAdapter on it.
 */
package cn.lorvaria.overwatchbox.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import cn.lorvaria.overwatchbox.R;
import cn.lorvaria.overwatchbox.adapter.NewsRaidersAdapter;
import cn.lorvaria.overwatchbox.data.NewsRaiders;
import cn.lorvaria.overwatchbox.webinterface.DataGeterAsyImpl;
import cn.lorvaria.overwatchbox.webinterface.GetDataBackcall;

import java.util.List;

/**
 * 文章列表 of the "typeid" int argument.
 */
public class NewsListPageFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final ListView listView = (ListView) inflater.inflate(R.layout.news_list, container, false);
		// A missing "typeid" reads as 0 and is sent as "0".
		String typeid = String.valueOf(getArguments().getInt("typeid"));
		new DataGeterAsyImpl().getListData(new String[][] { { "typeid", typeid } }, new GetDataBackcall() {
			@SuppressWarnings("unchecked")
			@Override
			public void backcall(Object getData) {
				// getActivity() is read when the answer arrives, not when the request was sent.
				listView.setAdapter(new NewsRaidersAdapter(getActivity(), (List<NewsRaiders>) getData, listView, 0));
			}

			@Override
			public void errorBackcall(Object errorData) {
			}
		}, getActivity());
		return listView;
	}
}
