/*
 * Polls the controller's focusing flag every 100 ms on the camera thread. If focusing stays set
 * past a 5000 ms deadline, it clears focused and focusing and calls resetFocus.
 */
package com.cyvaren.kmc.kui.uicontrols;

import android.util.Log;

/**
 * Resets focus after 5 seconds if no callback is received.
 */
class FocusWatchdog implements Runnable {
    final CameraHandlerThread thread;
    
    FocusWatchdog(CameraHandlerThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {    
        // The first tick that sees focusing arms the deadline. For example, if it is seen at
        // t=1000 ms, the deadline is 6000 ms, and a reset happens on the first tick after that.
        if (thread.manager.focusing && !thread.watchdogArmed) {
            thread.watchdogDeadline = System.currentTimeMillis() + 5000;
            thread.watchdogArmed = true;
        } else if (!thread.manager.focusing) {
            // Disarming when focus ends gives the next focus a fresh deadline.
            thread.watchdogArmed = false;
        } else if (thread.manager.focusing && thread.watchdogArmed) {
            if (System.currentTimeMillis() > thread.watchdogDeadline) {
                thread.manager.focused = false;
                thread.manager.focusing = false;
                thread.watchdogArmed = false;
                Log.e(CameraController.TAG, "FOCUS WATCHDOG RESET!");
                thread.manager.resetFocus();
            }
        }
        // It always reschedules, so polling continues for the looper's lifetime.
        thread.handler.postDelayed(this, 100);    
    }
}
