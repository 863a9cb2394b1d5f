/*
 * STAND-IN: the app was built against a shrunk compat action bar whose methods carry short names
 * (a, b, c); no served package has them. This stand-in hands each call on to the platform
 * android.app.ActionBar of the activity.
 */
package android.support.v7.app;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ActionBar {
    private final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setCustomView(View view) {
        bar.setDisplayShowCustomEnabled(true);
        bar.setCustomView(view);
    }

    /** The bar's background. */
    public void a(Drawable background) {
        bar.setBackgroundDrawable(background);
    }

    /** Home shown as "up". */
    public void b(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** The home button can be pressed. */
    public void c(boolean enabled) {
        bar.setHomeButtonEnabled(enabled);
    }
}
