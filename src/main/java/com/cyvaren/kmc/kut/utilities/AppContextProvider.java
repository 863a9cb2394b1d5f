package com.cyvaren.kmc.kut.utilities;

import android.app.Application;
import android.content.Context;

/**
 * Application class that captures the application's context when the application starts.
 */
public class AppContextProvider extends Application
{
    private static Context appContext = null;

	/**
	 * Called when the application starts, captures the application's context.
	 */
	@Override
    public void onCreate() {
        super.onCreate();
        // appContext stays null until the platform calls onCreate at application start.
        appContext = getApplicationContext();
    }

    /**
     * @return the application's context, or null before the application has started.
     */
    public static Context getAppContext() {
        return appContext;
    }
}
