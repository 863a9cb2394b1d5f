/*
 * Receives the camera from openDriver once its preview has started.
 */
package com.cyvaren.kmc.kui.uicontrols;

import android.hardware.Camera;

/**
 * Handed in by the caller: told on the camera thread once the camera is open and previewing.
 */
public interface CameraOpenCallback {
    void onCameraOpened(Camera camera);
}
