/*
 * List adapter that shows one screenshot per cell, loading each address through
 * StringUtils.loadImageView. The screen width given to the constructor sets the width of every
 * newly built cell.
 */
package cn.lorvaria.overwatchbox.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.lorvaria.overwatchbox.util.StringUtils;

import java.util.List;

/**
 * 应用截图列表适配器：一格一张截图
 */
public class GGImageAdapter extends BaseAdapter {
	private Context context;
	private List<String> imgurls;
	private int width;//屏幕宽度

	public GGImageAdapter(Context context, List<String> imgurls, int width) {
		this.context = context;
		this.imgurls = imgurls;
		this.width = width;
	}

	@Override
	public int getCount() {
		return imgurls.size();
	}

	@Override
	public Object getItem(int position) {
		return imgurls.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell is reused as it is, keeping the size it was given when built; only its
		// image is reloaded.
		ImageView imageView = (ImageView) convertView;
		if (imageView == null) {
			imageView = new ImageView(context);
			// 每格宽为屏幕宽度的五分之二，高随列表
			imageView.setLayoutParams(new ViewGroup.LayoutParams(width * 2 / 5, ViewGroup.LayoutParams.MATCH_PARENT));
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		}
		StringUtils.loadImageView(imageView, imgurls.get(position));
		return imageView;
	}
}
