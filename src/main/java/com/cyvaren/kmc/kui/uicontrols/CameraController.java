/*
 * Wraps one android.hardware.Camera. open hands the opening to a new CameraHandlerThread, and
 * openDriver opens the device, starts its preview and notifies the caller. autoFocus, takePicture,
 * autoCapture, resetFocus and close all act on that camera, so open must come first. The focus
 * flags change only under focusLock. autoCapture marks a capture as pending and then starts
 * focusing, and taking a picture clears that mark. Pictures go to pictureCallback, which is built
 * with this controller and so can read the handler and message id that the public capture methods
 * store.
 */
package com.cyvaren.kmc.kui.uicontrols;

import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Drives the device camera: opens it on its own thread, focuses, and takes pictures that reach the
 * caller's Handler as a message. With auto-capture the picture is taken once focus completes. A
 * focus that does not complete within 5 s is reset by the FocusWatchdog.
 */
public class CameraController {
    static final String TAG = "CameraController";

    /**
     * Guards the focus flags so that starting a pass, cancelling one and marking a capture as
     * pending never interleave.
     */
    final Object focusLock = new Object();
    boolean ignoreAutoFocus = false;
    boolean autoCapturePending = false;
    volatile boolean focused = false;
    /**
     * While true, autoFocus is a no-op, so at most one pass is started until it is false again.
     */
    volatile boolean focusing = false;
    /**
     * Stays null until openDriver reads it, and that read happens only after the open callback has
     * run.
     */
    Camera.Parameters cameraParameters = null;
    /**
     * Copy-on-write, so a listener can be added while the list is being iterated without a
     * ConcurrentModificationException.
     */
    final List<AutoFocusListener> autoFocusListeners = new CopyOnWriteArrayList<AutoFocusListener>();
    final Camera.PictureCallback pictureCallback = new PictureCallbackHandler(this);
    /**
     * Set by takePicture and autoCapture before the picture is requested; a later call replaces
     * the target of a picture that is still on its way.
     */
    Handler pictureHandler = null;
    int pictureMessageId = 0;

    private final AutoFocusHandler autoFocusHandler = new AutoFocusHandler(this);
    private CameraHandlerThread cameraThread = null;
    private Camera camera = null;

    /**
     * Opens the camera on the preview surface and returns once it is open.
     */
    public void open(SurfaceHolder previewSurface, int cameraId, CameraOpenCallback callback) {
        // Each open makes a new thread and close quits it, so a closed controller must be opened
        // again before any other call.
        cameraThread = new CameraHandlerThread(this);
        synchronized (cameraThread) {
            cameraThread.openCamera(previewSurface, cameraId, callback);
        }
    }

    void openDriver(SurfaceHolder previewSurface, int cameraId, CameraOpenCallback callback) throws IOException {
        // Camera.open throws a RuntimeException when the camera is in use or disabled; wrapping it
        // lets callers treat every open failure as an IOException.
        try {
            camera = Camera.open(cameraId);
        } catch (RuntimeException busyOrDisabled) {
            throw new IOException(busyOrDisabled);
        }
        // The preview display is set before startPreview so that frames reach the surface.
        camera.setPreviewDisplay(previewSurface);
        camera.startPreview();
        // The callback runs before cameraParameters is read, so it must not rely on that field.
        callback.onCameraOpened(camera);
        cameraParameters = camera.getParameters();
    }

    public void addAutoFocusListener(AutoFocusListener listener) {
        autoFocusListeners.add(listener);
    }

    /**
     * Starts an auto-focus pass unless one is running.
     */
    public void autoFocus() {
        synchronized (focusLock) {
            // A second call during a running pass returns here and does not restart focus.
            if (focusing) {
                return;
            }
            // Clearing ignoreAutoFocus lets the new pass's answer count, even after resetFocus
            // abandoned an earlier pass.
            ignoreAutoFocus = false;
            focused = false;
            focusing = true;
            // Started while focusLock is held, so resetFocus cannot slip in between setting
            // focusing and starting the pass.
            camera.autoFocus(autoFocusHandler);
        }
    }

    /**
     * Takes a picture now; it reaches the handler as a message with what = messageId.
     */
    public void takePicture(Handler handler, int messageId) {
        pictureHandler = handler;
        pictureMessageId = messageId;
        synchronized (focusLock) {
            // Goes through the package-private overload so autoCapturePending is also cleared for
            // a manual picture; only the JPEG callback is passed.
            takePicture(null, null, pictureCallback);
        }
    }

    /**
     * Takes a picture as soon as focus completes.
     */
    public void autoCapture(Handler handler, int messageId) {
        pictureHandler = handler;
        pictureMessageId = messageId;
        synchronized (focusLock) {
            // Set before autoFocus. If a pass is already running, autoFocus returns early and the
            // flag stays set for that running pass.
            autoCapturePending = true;
        }
        autoFocus();
    }

    void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        // Cleared on every picture, whether taken by hand or automatically.
        autoCapturePending = false;
        camera.takePicture(shutter, raw, jpeg);
    }

    /**
     * The JPEG as a bitmap; null when it cannot be decoded.
     */
    Object processPicture(byte[] jpegData) {
        return BitmapFactory.decodeByteArray(jpegData, 0, jpegData.length);
    }

    /**
     * Abandons the running focus pass; its late answer is ignored.
     */
    void resetFocus() {
        synchronized (focusLock) {
            // Set before cancelling so that any answer from the cancelled pass is ignored; the
            // next autoFocus clears it again.
            ignoreAutoFocus = true;
            camera.cancelAutoFocus();
        }
    }

    public void close() {
        // camera is null afterwards, so every call except open fails until the controller is
        // reopened.
        cameraThread.quit();
        camera.stopPreview();
        camera.release();
        camera = null;
    }
}
