package cn.lorvaria.overwatchbox;

import android.app.Application;

import cn.lorvaria.overwatchbox.util.ImageCache;
import cn.lorvaria.overwatchbox.util.NetAddress;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

/**
 * Holds the one Volley queue of the app and the image cache that loads through it.
 */
public class MainApplication extends Application {

	public static RequestQueue queue;
	public static ImageCache IMAGE_CACHE;

	@Override
	public void onCreate() {
		super.onCreate();
		queue = Volley.newRequestQueue(this, new HurlStack(new HurlStack.UrlRewriter() {
			@Override
			public String rewriteUrl(String originalUrl) {
				return NetAddress.onApiHost(originalUrl);
			}
		}));
		IMAGE_CACHE = new ImageCache(queue);
	}
}
