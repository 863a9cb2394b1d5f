package com.cyvaren.kmc.kui.uicontrols;

import android.hardware.Camera;
import android.util.Log;

import java.util.Iterator;

/**
 * Reports auto-focus status asynchronously.
 */
class AutoFocusHandler implements Camera.AutoFocusCallback {
	final CameraController manager;
	
	AutoFocusHandler(CameraController manager) {
		this.manager = manager;
	}

    @Override
    public void onAutoFocus(boolean focused, Camera camera) {
        // All focus flags are read and written under focusLock, so holders of that lock see them
        // change together.
        synchronized (manager.focusLock) {
            Log.d(CameraController.TAG, "Focused: " + focused); 

            // A callback arriving while ignoreAutoFocus is set changes no state and notifies no
            // listener.
            if (manager.ignoreAutoFocus) {
                Log.d(CameraController.TAG, "Unexpected auto-focus callback");
                return;
            }

            // Adjust the flag to take into account the current camera focus mode
            if (manager.cameraParameters != null) {
                String focusMode = manager.cameraParameters.getFocusMode();  
                // Any mode other than FOCUS_MODE_AUTO reports success, whatever the camera
                // returned.
                if ((focusMode != null) && !focusMode.equalsIgnoreCase(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    focused = true; // Auto-focus is not active, hence completion of focus operation counts as success                   
                }
            }

            manager.focused = focused;
            manager.focusing = false;

            // A pending auto-capture takes the picture instead of notifying listeners, so
            // listeners hear nothing for that focus pass.
            if (manager.autoCapturePending) { // Auto-capture pending
                manager.takePicture(null, null, manager.pictureCallback);
            } else {                    
                Iterator<AutoFocusListener> itl = manager.autoFocusListeners.iterator(); // Notify caller's listeners
                AutoFocusListener l;
                while (itl.hasNext()) {
                    l = itl.next();
                    l.onAutoFocus(new AutoFocusEvent(camera, focused));
                }
            }
        }
    }
}
