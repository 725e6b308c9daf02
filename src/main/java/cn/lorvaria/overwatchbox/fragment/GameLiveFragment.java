/*
 * Fragment whose whole view is a WebView created in code, loading the "url" argument with
 * JavaScript on and keeping links inside the view. The fragment must be created with an arguments
 * bundle that holds "url".
 */
package cn.lorvaria.overwatchbox.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 直播页：WebView打开参数"url"，链接在本页内打开
 */
public class GameLiveFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		WebView webView = new WebView(getActivity());
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(getArguments().getString("url"));
		return webView;
	}
}
