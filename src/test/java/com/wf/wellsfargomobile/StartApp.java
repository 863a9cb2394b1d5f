/*
 * start drives the run, and show idles the main looper before reading views so that posted work
 * has finished. print walks the view tree recursively, and find does a depth-first search for the
 * first matching view. Nothing is asserted; a missing view or an unwritable target directory fails
 * the run with an exception.
 */
package com.wf.wellsfargomobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the launcher would, under Robolectric: the manifest's launcher activity with the
 * app's Application. It prints the texts the screen shows and writes a PNG of it to
 * target/screen.png. With -Dpin=NNNN -Dpress=LABEL it types the PIN, presses the button with that
 * label, and shows the next screen the same way (target/screen-2.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity screen = WalletTestSupport.launch(launch);
		show(screen, "target/screen.png");

		String pin = System.getProperty("pin");
		String press = System.getProperty("press");
		// Without both properties the run ends after the first screen.
		if (pin == null || press == null) {
			return;
		}
		View root = screen.getWindow().getDecorView();
		((EditText) find(root, EditText.class, null)).setText(pin);
		// The button's text must equal press exactly, character for character.
		View button = find(root, Button.class, press);
		// A disabled button is never pressed; with a PIN below the minimum length the watcher has
		// turned Pay Now and Home off.
		if (!button.isEnabled()) {
			System.out.println("(\"" + press + "\" is disabled; nothing pressed)");
			return;
		}
		button.performClick();
		// Polls up to 200 times, 25 ms apart (about 5 s), idling the main looper so the sign-on
		// answer can arrive. peek leaves the intent in place for getNextStartedActivity.
		for (int i = 0; i < 200 && shadowOf(screen).peekNextStartedActivity() == null; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(25);
		}
		Intent next = shadowOf(screen).getNextStartedActivity();
		if (next == null) {
			System.out.println("(no new screen; the PIN screen is still shown)");
			show(screen, "target/screen-2.png");
		} else {
			// Robolectric only records the started intent, so the activity is built and run here.
			Activity nextScreen = WalletTestSupport.launch(next);
			// A fixed 40 rounds of 25 ms (about 1 s) lets the new screen's work finish before it
			// is drawn.
			for (int i = 0; i < 40; i++) {
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(25);
			}
			show(nextScreen, "target/screen-2.png");
		}
	}

	private static void show(Activity screen, String png) throws Exception {
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("== " + screen.getClass().getSimpleName() + " (" + screen.getTitle() + ")");
		View root = screen.getWindow().getDecorView();
		print(root);
		// Dialogs have their own windows outside the activity's decor view, so they are printed
		// separately, and only those still showing count.
		for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
			if (dialog.isShowing()) {
				System.out.println("-- dialog:");
				print(dialog.getWindow().getDecorView());
			}
		}
		int width = 1080;
		int height = 1920;
		// Measured and laid out by hand at a fixed 1080 by 1920, because no real display sizes the
		// view.
		root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, width, height);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("(picture of the screen: " + png + ")");
	}

	private static void print(View view) {
		// The early return skips a hidden view together with its whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof WebView) {
			System.out.println("  [web page] " + shadowOf((WebView) view).getLastLoadedUrl());
		}
		if (view instanceof TextView) {
			TextView text = (TextView) view;
			String kind = view instanceof EditText ? "field" : view instanceof Button ? "button" : "text";
			String typed = text.getTransformationMethod() instanceof PasswordTransformationMethod
					? text.getText().toString().replaceAll(".", "*") : text.getText().toString();
			String shown = typed.length() > 0 ? typed
					: text.getHint() != null ? "(" + text.getHint() + ")" : "";
			// Empty text with no hint prints nothing, except for fields, which always print so
			// that an empty input still appears.
			if (shown.length() > 0 || view instanceof EditText) {
				System.out.println("  [" + kind + "] " + shown + (view.isEnabled() ? "" : "  (disabled)"));
			}
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i));
			}
		}
	}

	private static View find(View view, Class<?> type, String label) {
		// A null label accepts any view of the type. A labelled search casts to TextView, so it
		// only works for TextView types.
		if (type.isInstance(view) && (label == null || label.contentEquals(((TextView) view).getText()))) {
			return view;
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				// Children are searched in order, and the first non-null result stops the loop.
				View found = find(group.getChildAt(i), type, label);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
