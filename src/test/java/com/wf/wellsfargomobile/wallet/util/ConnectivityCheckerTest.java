/*
 * Runs ConnectivityChecker with and without a WalletServer and gathers every status it reports
 * into a list. check waits for the first report, then sleeps 200 ms and idles the main looper so
 * that a second, late report would also be caught. That lets each test assert exactly one report,
 * whether both test URLs answer or both fail.
 */
package com.wf.wellsfargomobile.wallet.util;

import static com.wf.wellsfargomobile.WalletTestSupport.app;
import static com.wf.wellsfargomobile.WalletTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import com.wf.wellsfargomobile.WalletTestSupport;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.WalletServer;

/**
 * The two connectivity checks against the test URLs.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityCheckerTest {

	private static List<Boolean> check() throws Exception {
		final List<Boolean> reports = new ArrayList<Boolean>();
		new ConnectivityChecker(new ConnectivityListener() {
			@Override
			public void onReceiveConnectivityStatus(boolean connected) {
				reports.add(connected);
			}
		}, app()).checkConnectivity();
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return !reports.isEmpty();
			}
		});
		// Gives a late second report time to be posted before the looper is drained; without this
		// pause a duplicate report could go unseen.
		Thread.sleep(200);
		org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
		return reports;
	}

	@Test
	public void reachableServerReportsTrueOnce() throws Exception {
		WalletServer server = WalletTestSupport.startServer();
		try {
			List<Boolean> reports = check();
			assertEquals(1, reports.size());
			assertEquals(Boolean.TRUE, reports.get(0));
		} finally {
			server.stop();
		}
	}

	@Test
	public void nothingListeningReportsFalseOnceBothFail() throws Exception {
		// No server is running, so both checks fail and exactly one false is expected rather than
		// one per check.
		List<Boolean> reports = check();
		assertEquals(1, reports.size());
		assertEquals(Boolean.FALSE, reports.get(0));
	}
}
