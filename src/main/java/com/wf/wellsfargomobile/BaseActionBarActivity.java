/*
 * Gives action-bar screens the app object and the action bar, turns on custom views on the bar,
 * and then lets subclasses fill the bar through setUpActionBar.
 */
package com.wf.wellsfargomobile;

import android.app.ActionBar;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Base of the app's screens with an action bar: it holds the application and the action bar,
 * and sets the bar up once the screen is created.
 */
public class BaseActionBarActivity extends FragmentActivity {

	protected MobileApp wfApp;
	protected ActionBar actionBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		wfApp = (MobileApp) getApplication();
		// getActionBar returns null when the theme has no action bar, so subclasses need a theme
		// that has one.
		actionBar = getActionBar();
		actionBar.setDisplayShowCustomEnabled(true);
		setUpActionBar();
	}

	/**
	 * Subclasses put their own views and buttons on the bar here.
	 */
	protected void setUpActionBar() {
	}
}
