/*
 * Copies the file at a GGData's url into the app's files directory as its name plus ".apk", on a
 * new thread for each start command. The "addata" extra is read before the thread starts, and that
 * thread stops the service for its own start id when it is done.
 */
package cn.lorvaria.overwatchbox.util;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cn.lorvaria.overwatchbox.data.GGData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * 下载 "addata" 的 url 到本应用的文件目录，文件名为应用名 + ".apk"，下完即停
 */
public class DownloadServices extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, final int startId) {
		final GGData data = (GGData) intent.getSerializableExtra("addata");
		new Thread(new Runnable() {
			@Override
			public void run() {
				File file = new File(getFilesDir(), data.getName() + ".apk");
				try {
					InputStream in = new URL(data.getUrl()).openStream();
					OutputStream out = new FileOutputStream(file);
					byte[] buffer = new byte[8192];
					int n;
					while ((n = in.read(buffer)) != -1) {
						out.write(buffer, 0, n);
					}
					out.close();
					in.close();
				} catch (Exception e) {
					LogUtil.error(e);
				}
				// This runs after success or failure alike. stopSelf(startId) stops the service
				// only if no later start command has arrived meanwhile.
				stopSelf(startId);
			}
		}).start();
		// If the process is killed mid-copy, the service is not restarted.
		return START_NOT_STICKY;
	}
}
