package com.wf.wellsfargomobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.concurrent.Callable;

import org.robolectric.Robolectric;

import standin.WalletServer;

/**
 * Test helpers: the stand-in wallet server, waiting for answers on the main looper, and the
 * screens a screen starts.
 */
public final class WalletTestSupport {
	public static final String PIN = "2468";

	private WalletTestSupport() {
	}

	public static WalletServer startServer() throws Exception {
		WalletServer server = new WalletServer(WalletServer.DEFAULT_PORT, PIN);
		server.start();
		return server;
	}

	/** Runs the main looper until the condition holds (10 s at most). */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		long deadline = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return;
			}
			if (System.currentTimeMillis() > deadline) {
				throw new AssertionError("condition not met in time");
			}
			Thread.sleep(20);
		}
	}

	/** Waits until the activity starts another screen, and returns its intent. */
	public static Intent waitForStarted(final Activity activity) throws Exception {
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return shadowOf(activity).peekNextStartedActivity() != null;
			}
		});
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Starts the screen the intent names, as the platform would. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T launch(Intent intent) throws Exception {
		Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}
}
