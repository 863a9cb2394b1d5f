/*
 * Before each test a fresh CameraController is opened, and it is closed after the test. The open
 * callback records the Camera and the thread it ran on, and a listener collects focus events.
 * Focus is driven by invoking the shadow camera's autofocus callback. Pictures arrive through a
 * main-looper Handler, so tests idle the looper before checking them.
 */
package com.cyvaren.kmc.kui.uicontrols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The camera opened on its own thread, focus, the watchdog, capture and auto-capture.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraControllerTest {
	private CameraController controller;
	private Camera camera;
	private Thread openedOn;
	private final List<AutoFocusEvent> focusEvents = new ArrayList<AutoFocusEvent>();
	private final List<Message> pictures = new ArrayList<Message>();
	private final Handler pictureHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message message) {
			// Copies the message, because the looper recycles it after handleMessage returns.
			pictures.add(Message.obtain(message));
		}
	};

	@Before
	public void openCamera() {
		// A null mode keeps the camera's default focus mode.
		open(null);
	}

	/** Opens the camera; the open callback sets the focus mode, if one is given. */
	private void open(final String focusMode) {
		controller = new CameraController();
		controller.open(new SurfaceView(RuntimeEnvironment.getApplication()).getHolder(), 0, new CameraOpenCallback() {
			@Override
			public void onCameraOpened(Camera opened) {
				camera = opened;
				openedOn = Thread.currentThread();
				if (focusMode != null) {
					// Set inside the callback, so the mode is in place before any test calls
					// autoFocus.
					Camera.Parameters parameters = opened.getParameters();
					parameters.setFocusMode(focusMode);
					opened.setParameters(parameters);
				}
			}
		});
		controller.addAutoFocusListener(new AutoFocusListener() {
			@Override
			public void onAutoFocus(AutoFocusEvent event) {
				focusEvents.add(event);
			}
		});
	}

	@After
	public void closeCamera() {
		controller.close();
	}

	@Test
	public void opensOnTheCameraThreadAndPreviews() {
		assertNotNull(camera);
		// The thread name shows that the callback ran on the controller's own camera thread, not
		// the test thread.
		assertEquals("CameraManager", openedOn.getName());
		assertTrue(shadowOf(camera).isPreviewing());
	}

	@Test
	public void focusResultReachesTheListeners() {
		controller.autoFocus();
		assertTrue(shadowOf(camera).hasRequestedAutoFocus());
		shadowOf(camera).invokeAutoFocusCallback(false, camera);
		assertEquals(1, focusEvents.size());
		assertFalse(focusEvents.get(0).isFocused());
		// focusing is read directly as a package-private field, which is why the test sits in the
		// controller's package.
		assertFalse(controller.focusing);
	}

	@Test
	public void modesOtherThanAutoCountAsFocused() {
		// The first controller is closed before reopening so that two cameras are never open at
		// once; @After then closes the second one.
		controller.close();
		open(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
		controller.autoFocus();
		// The shadow reports not focused, yet a continuous mode still produces a focused event.
		shadowOf(camera).invokeAutoFocusCallback(false, camera);
		assertTrue(focusEvents.get(0).isFocused());
	}

	@Test
	public void watchdogResetsAFocusStuckOverFiveSecondsAndItsLateAnswerIsIgnored() throws Exception {
		controller.autoFocus();
		long start = System.currentTimeMillis();
		// the watchdog re-posts itself on the looper's clock and reads the wall clock for its deadline
		while (controller.focusing && System.currentTimeMillis() - start < 8000) {
			// Both clocks must move: idleFor runs the re-posted checks, and the sleep lets real
			// time pass the five-second deadline. The loop gives up after eight seconds.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(100);
		}
		assertFalse(controller.focusing);
		assertTrue(System.currentTimeMillis() - start >= 5000);
		assertFalse(shadowOf(camera).hasRequestedAutoFocus());
		// A fresh AutoFocusHandler delivers the camera's late answer. Because focusing is already
		// false, it must produce no event.
		new AutoFocusHandler(controller).onAutoFocus(true, camera);
		assertTrue(focusEvents.isEmpty());
	}

	@Test
	public void pictureReachesTheHandlerWithItsMessageId() {
		controller.takePicture(pictureHandler, 7);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, pictures.size());
		assertEquals(7, pictures.get(0).what);
		assertTrue(pictures.get(0).obj instanceof Bitmap);
	}

	@Test
	public void autoCaptureTakesThePictureWhenFocusCompletes() {
		controller.autoCapture(pictureHandler, 9);
		shadowOf(Looper.getMainLooper()).idle();
		// Auto-capture waits for focus, so no picture is taken while focus is pending.
		assertTrue(pictures.isEmpty());
		shadowOf(camera).invokeAutoFocusCallback(true, camera);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(9, pictures.get(0).what);
		// The focus that auto-capture starts is not reported to the focus listeners.
		assertTrue(focusEvents.isEmpty());
	}
}
