/*
 * Runs the library end to end under Robolectric and prints each result instead of asserting
 * anything. It activates a licence, opens the camera with a callback that captures the Camera,
 * registers a focus listener and requests focus. It then fires the shadow camera's focus callback
 * by hand and takes a picture, whose Bitmap arrives in a Message on the main looper.
 */
package com.cyvaren.kmc;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceView;

import com.cyvaren.kmc.kui.uicontrols.AutoFocusEvent;
import com.cyvaren.kmc.kui.uicontrols.AutoFocusListener;
import com.cyvaren.kmc.kui.uicontrols.CameraController;
import com.cyvaren.kmc.kui.uicontrols.CameraOpenCallback;
import com.cyvaren.kmc.kut.utilities.LicenseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The library's example (README command 4): activate a licence, then open the camera, focus and
 * capture, printing what comes back. Robolectric stands in for the device camera, so the example
 * plays its part where the camera would answer a focus request.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryExample {

	@Test
	public void run() {
		System.out.println("Licence activation: " + LicenseManager.activate("EXAMPLE-LICENCE"));

		// A one-element array, because the anonymous callback can only write through an
		// effectively final variable.
		final Camera[] opened = new Camera[1];
		CameraController controller = new CameraController();
		controller.open(new SurfaceView(RuntimeEnvironment.getApplication()).getHolder(), 0, new CameraOpenCallback() {
			@Override
			public void onCameraOpened(Camera camera) {
				opened[0] = camera;
				System.out.println("Camera opened on thread " + Thread.currentThread().getName());
			}
		});
		controller.addAutoFocusListener(new AutoFocusListener() {
			@Override
			public void onAutoFocus(AutoFocusEvent event) {
				System.out.println("Focus finished: " + (event.isFocused() ? "focused" : "not focused"));
			}
		});
		controller.autoFocus();
		// This relies on open having delivered the camera before it returns.
		shadowOf(opened[0]).invokeAutoFocusCallback(true, opened[0]);

		// message.what carries the id given as the second argument, here 1.
		controller.takePicture(new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message message) {
				Bitmap picture = (Bitmap) message.obj;
				System.out.println("Picture " + message.what + ": "
						+ (picture == null ? "no image data" : picture.getWidth() + "x" + picture.getHeight()));
			}
		}, 1);
		// The picture message is posted to the main looper, so it is handled only once the looper
		// is idled.
		shadowOf(Looper.getMainLooper()).idle();
		controller.close();
	}
}
