package cn.lorvaria.overwatchbox.util;

import android.graphics.Bitmap;
import android.util.LruCache;
import android.widget.ImageView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

/**
 * Loads an image from its url into an ImageView through the Volley queue, keeping recent bitmaps
 * in memory.
 */
public class ImageCache {

	private final ImageLoader loader;

	public ImageCache(RequestQueue queue) {
		final LruCache<String, Bitmap> bitmaps = new LruCache<String, Bitmap>(40);
		loader = new ImageLoader(queue, new ImageLoader.ImageCache() {
			@Override
			public Bitmap getBitmap(String url) {
				return bitmaps.get(url);
			}

			@Override
			public void putBitmap(String url, Bitmap bitmap) {
				bitmaps.put(url, bitmap);
			}
		});
	}

	public void get(String url, ImageView imageView) {
		loader.get(url, ImageLoader.getImageListener(imageView, 0, 0));
	}
}
