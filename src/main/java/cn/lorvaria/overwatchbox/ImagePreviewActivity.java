/*
 * Full-screen swipe viewer for a list of image addresses. The static showImagePrivew puts the
 * start index and a copy of the list into intent extras and starts the activity. onCreate reads
 * them back and gives a ViewPager an adapter that builds one ImageView per page, loading its image
 * through StringUtils.loadImageView.
 */
package cn.lorvaria.overwatchbox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.lorvaria.overwatchbox.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 截图预览：左右翻看 "imgurls" 的各张图，从 "position" 那张开始
 */
public class ImagePreviewActivity extends Activity {

	public static void showImagePrivew(Context context, int position, List<String> imgurls) {
		Intent intent = new Intent(context, ImagePreviewActivity.class);
		intent.putExtra("position", position);
		// The list is copied into an ArrayList because this extra only accepts that type.
		intent.putStringArrayListExtra("imgurls", new ArrayList<String>(imgurls));
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_preview);
		final List<String> imgurls = getIntent().getStringArrayListExtra("imgurls");
		ViewPager pager = (ViewPager) findViewById(R.id.pager_preview);
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return imgurls.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// Each page's key object is its own ImageView, so the pager matches a view to its
				// page by identity.
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				ImageView imageView = new ImageView(ImagePreviewActivity.this);
				StringUtils.loadImageView(imageView, imgurls.get(position));
				container.addView(imageView);
				return imageView;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		// The start page is chosen after the adapter is set, so the index refers to existing
		// pages. A missing "position" starts at page 0.
		pager.setCurrentItem(getIntent().getIntExtra("position", 0));
	}
}
