/*
 * Opens the camera driver on the camera thread, then wakes the thread blocked in openCamera.
 */
package com.cyvaren.kmc.kui.uicontrols;

import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;

class OpenCameraTask implements Runnable {
    final CameraHandlerThread thread;
    final SurfaceHolder holder;
    final int cameraId;
    final CameraOpenCallback callback;
    
    OpenCameraTask(CameraHandlerThread thread, SurfaceHolder holder, int cameraId, CameraOpenCallback callback) {
        this.thread = thread;
        this.holder = holder;
        this.cameraId = cameraId;
        this.callback = callback;
    }
    
    @Override
    public void run() {
        try {
            thread.manager.openDriver(holder, cameraId, callback);
        } catch (IOException ioe) {
            // The IOException is only logged, and no error is passed on from here.
            Log.w(CameraController.TAG, "Failed to open camera driver");
        }
        // This runs whether or not the open succeeded, so the waiting caller is always released.
        thread.wake();
    }    
}
