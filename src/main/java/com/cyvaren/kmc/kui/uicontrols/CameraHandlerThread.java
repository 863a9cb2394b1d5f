/*
 * Runs camera work on its own looper thread. The constructor starts the thread and binds a Handler
 * to it. openCamera queues the open task and then the focus watchdog, and blocks the caller until
 * the open task calls wake.
 */
package com.cyvaren.kmc.kui.uicontrols;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.SurfaceHolder;

class CameraHandlerThread extends HandlerThread {
    final CameraController manager;
    Handler handler = null;
    /**
     * Watchdog state, read and written only by FocusWatchdog on this thread.
     */
    boolean watchdogArmed = false;
    long watchdogDeadline;
    
    public CameraHandlerThread(CameraController manager) {
        super("CameraManager");
        this.manager = manager;
        start();
        // start() must come first, since getLooper returns null for a thread that is not alive.
        handler = new Handler(getLooper());
    }

    /**
     * Opens the camera on this thread, starts the focus watchdog and waits until the camera is opened.
     */
    final void openCamera(SurfaceHolder cameraPreviewSurface, int cameraId, CameraOpenCallback cameraOpenCallback) {
        handler.post(new OpenCameraTask(this, cameraPreviewSurface, cameraId, cameraOpenCallback));
        // This is posted after the open task, so the first watchdog tick runs after the camera is
        // opened.
        handler.post(new FocusWatchdog(this));
        try {
            wait();
        } catch (InterruptedException ie) {
            Log.w(CameraController.TAG, "Wait was interrupted");
        }
    }

    /**
     * Releases the caller blocked in openCamera.
     */
    synchronized void wake() {         
        notify();
    }    
}
