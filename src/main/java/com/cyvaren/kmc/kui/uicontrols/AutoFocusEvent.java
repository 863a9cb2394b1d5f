/*
 * Carries the outcome of one auto-focus pass: the camera is the event source, and the flag says
 * whether it focused.
 */
package com.cyvaren.kmc.kui.uicontrols;

import android.hardware.Camera;

import java.util.EventObject;

/**
 * The end of an auto-focus pass: the camera is the source, and whether it focused.
 */
public class AutoFocusEvent extends EventObject {
    private final boolean focused;

    public AutoFocusEvent(Camera camera, boolean focused) {
        super(camera);
        this.focused = focused;
    }

    public boolean isFocused() {
        return focused;
    }
}
