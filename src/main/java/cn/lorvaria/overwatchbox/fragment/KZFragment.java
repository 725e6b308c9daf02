package cn.lorvaria.overwatchbox.fragment;

import android.os.Bundle;

/**
 * 解说视频: the grid of SPFragment for the typeid given to the constructor (kept as the "typeid"
 * argument, so Android can recreate it through the no-arg constructor).
 */
public class KZFragment extends SPFragment {

	public KZFragment() {
	}

	public KZFragment(int typeid) {
		Bundle bundle = new Bundle();
		bundle.putInt("typeid", typeid);
		setArguments(bundle);
	}
}
