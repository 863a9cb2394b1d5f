/*
 * Drawable ids the code reads; ic_info is the icon of BaseWebViewActivity.showAlertDialog.
 */
package com.wf.wellsfargomobile.resources;

import com.wf.wellsfargomobile.R;

/**
 * The app's own drawables that the code reads.
 */
public final class Drawables {
	public static final int ic_info = R.drawable.ic_info;
	public static final int ic_error = R.drawable.ic_error;
}
