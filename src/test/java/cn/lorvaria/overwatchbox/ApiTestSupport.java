package cn.lorvaria.overwatchbox;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.net.URI;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/**
 * Starts the stand-in web API once per JVM, points the "overwatchbox.api" setting at it, and waits
 * for Volley answers on the main looper.
 */
class ApiTestSupport {

	/**
	 * Starts the replacement on the port of the "overwatchbox.api" setting that the pom gives the
	 * tests; each Robolectric sandbox loads its own classes, so a setting tells that it runs.
	 */
	static synchronized void startApi() {
		if (System.getProperty("overwatchbox.api.started") == null) {
			ApiServer.start(URI.create(System.getProperty("overwatchbox.api")).getPort());
			System.setProperty("overwatchbox.api.started", "true");
		}
	}

	static void waitFor(BooleanSupplier done) {
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		fail("no answer within 10 s");
	}
}
