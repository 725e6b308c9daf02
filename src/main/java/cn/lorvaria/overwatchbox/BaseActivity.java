package cn.lorvaria.overwatchbox;

import android.support.v4.app.FragmentActivity;

/**
 * Base of the pages that hold fragments.
 */
public class BaseActivity extends FragmentActivity {
}
