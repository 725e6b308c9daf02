/*
 * Base fragment whose click handler does nothing and whose onBackPressed returns false; subclasses
 * can override both and track loading in mState, initially STATE_NONE.
 */
package cn.lorvaria.overwatchbox.data;

import android.support.v4.app.Fragment;
import android.view.View;

public class BaseFragment extends Fragment implements View.OnClickListener {

	protected static final int STATE_NONE = 0;
	protected static final int STATE_REFRESH = 1;
	protected static final int STATE_LOADMORE = 2;

	protected int mState = STATE_NONE;

	@Override
	public void onClick(View v) {

	}

	public boolean onBackPressed() {
		return false;
	}

}
