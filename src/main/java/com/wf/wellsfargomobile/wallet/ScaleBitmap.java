/*
 * Scales a decoded QR-code bitmap by the screen's scaledDensity on a background thread, then shows
 * the result in the pay-now screen's paymentTokenImg on the UI thread. The caller creates one task
 * per bitmap and starts it with doExecute. doInBackground stores the scaled bitmap in a field, and
 * onPostExecute reads that field.
 */
package com.wf.wellsfargomobile.wallet;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;

class ScaleBitmap extends AsyncTask<Void, Void, Void> {
		private final String TAG = "ScaleBitmap";
		private Bitmap mScaledBitmap;
		private final Bitmap mBitmapImg;
		
		final WalletPayNow payNow;
		
			public ScaleBitmap(WalletPayNow walletPayNow, Bitmap bitmapImg) {
				this.payNow = walletPayNow;
				mBitmapImg = bitmapImg;
			}

			@SuppressLint("NewApi")
			public void doExecute() {
				// From Honeycomb on, plain execute() runs tasks one at a time on a shared serial
				// executor, so the thread pool lets this scaling run alongside other tasks.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				} else {
					execute();
				}
			}

			@Override
			protected void onPreExecute() {

			}

			@Override
			protected Void doInBackground(Void... params) {
				try {
					DisplayMetrics displayMetrics = new DisplayMetrics();
					payNow.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

					// Both axes use the same factor, so a 200x300 bitmap at scaledDensity 2.0
					// becomes 400x600, filtered because the last createBitmap argument is true.
					float scale = displayMetrics.scaledDensity;

					int width = mBitmapImg.getWidth();
					int height = mBitmapImg.getHeight();
					Matrix scaleMatrix = new Matrix();
					scaleMatrix.postScale(scale, scale);

					mScaledBitmap = Bitmap.createBitmap(mBitmapImg, 0, 0, width, height, scaleMatrix, true);
				} catch (IllegalArgumentException e) {
					// On failure mScaledBitmap stays null, and onPostExecute then leaves the image
					// unchanged.
					Log.e(TAG, "IllegalArgumentException : " + e);
				}
				
				return null;
			}

			protected void onPostExecute(Void result) {
				super.onPostExecute(result);
				/* Bitmap Scaling is successful. */
				if (mScaledBitmap != null) {
					payNow.paymentTokenImg.setImageBitmap(mScaledBitmap);
				} else {
					Log.e(TAG, "mScaledBitmap : " + mScaledBitmap);
					Log.d(TAG, "Error !!! Failed to scale bitmap.");
				}

			}
			
			protected void onProgressUpdate(Void... values) {
				super.onProgressUpdate(values);
			}
	}
