/*
 * Delivers the processed JPEG to pictureHandler as a message tagged with pictureMessageId, then
 * clears both.
 */
package com.cyvaren.kmc.kui.uicontrols;

import android.hardware.Camera;
import android.os.Message;

/**
 * Reports the picture taken asynchronously.
 */
class PictureCallbackHandler implements Camera.PictureCallback {
    final CameraController manager;

    PictureCallbackHandler(CameraController manager) {
        this.manager = manager;
    }

    @Override
    public void onPictureTaken(byte[] jpegData, Camera camera) {
        Message m = manager.pictureHandler.obtainMessage();
        m.what = manager.pictureMessageId;
        m.obj = manager.processPicture(jpegData);

        m.sendToTarget();

        // pictureHandler must be set again before the next capture, because obtainMessage is
        // called on it.
        manager.pictureHandler = null;
        manager.pictureMessageId = 0;
    }
}
