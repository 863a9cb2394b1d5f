/*
 * Shared helpers for the Robolectric tests. The server starts on a fixed port with the fixed PIN.
 * Tokens are written straight into the application's wallet data through updateUserInfo, as a
 * server answer would be. waitFor alternates idling the main looper with short real sleeps so that
 * background request tasks can finish and post their results.
 */
package com.wf.wellsfargomobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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

	public static MobileApp app() {
		return (MobileApp) RuntimeEnvironment.getApplication();
	}

	/** Stores a server answer with an online token for the account, as the wallet requests do. */
	public static void storeOnlineToken(String accountKey, String accountName) throws Exception {
		// The JSON uses the lenient form that org.json accepts: single quotes and unquoted keys
		// and values.
		app().getWalletUser().updateUserInfo(new JSONObject("{custDet:{online:{tk:'" + png() + "',tkty:online,"
				+ "account:{nn:'" + accountName + "',desc:'Checking',ak:" + accountKey + ",akty:BA,default:Y},"
				+ "footnote:[{desc:'Account disclosures',vid:ACCT_DISCLOSURES}]}}}"));
	}

	/** Stores a server answer with card and device tokens and an offline token good until expiry. */
	public static void storeOfflineToken(long expiry) throws Exception {
		app().getWalletUser().updateUserInfo(new JSONObject("{custDet:{tokens:{ct:card-1,dt:device-1},offline:{tk:'"
				+ png() + "',tkty:offline,tktxt:offline-1,tkex:'" + expiry + "',tkref:'" + (expiry - 3600000) + "'}}}"));
	}

	private static String png() throws Exception {
		// The image is read relative to the working directory and encoded with the URL-safe Base64
		// alphabet, with padding.
		return Base64.getUrlEncoder().encodeToString(Files.readAllBytes(Paths.get("src/main/res/drawable/ic_info.png")));
	}

	/** Runs the main looper until the condition holds (10 s at most). */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		long deadline = System.currentTimeMillis() + 10000;
		while (true) {
			// The looper is idled before the first check, so work that is already posted counts.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return;
			}
			if (System.currentTimeMillis() > deadline) {
				throw new AssertionError("condition not met in time");
			}
			// The sleep gives background threads real time to run, which idling alone does not.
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
		// getNextStartedActivity also removes the intent, so a second call returns the next one.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Starts the screen the intent names, as the platform would. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T launch(Intent intent) throws Exception {
		Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
		// setup runs create, start and resume, so the returned activity is already showing.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}
}
