/*
 * Receives one AutoFocusEvent for each finished focus pass; listeners are registered through
 * CameraController.addAutoFocusListener.
 */
package com.cyvaren.kmc.kui.uicontrols;

import java.util.EventListener;

/**
 * Told when an auto-focus pass ends.
 */
public interface AutoFocusListener extends EventListener {
    void onAutoFocus(AutoFocusEvent event);
}
