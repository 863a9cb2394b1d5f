/*
 * Blocks every URL that reaches shouldOverrideUrl and shows the system-unavailable error, with the
 * support contact info formatted into the message. Selection of URLs rests on getErrorPattern, a
 * regex built around the nav-app unavailable fragment, since the override itself checks nothing.
 */
package com.wf.wellsfargomobile.webview.urlhandlers;

import android.content.Context;
import android.webkit.WebView;

import com.wf.wellsfargomobile.BaseWebViewActivity;
import com.wf.wellsfargomobile.resources.AppResources;
import com.wf.wellsfargomobile.resources.Drawables;

import java.util.regex.Pattern;

public class NavAppUnavailableHandler extends UrlHandler {

    @Override
    public int getPriority() {
        return 110;
    }

    @Override
    public Pattern getErrorPattern(Context context) {
        // The resource text is not quoted, so regex metacharacters in it change the match; the .*
        // on each side lets a full match hit the fragment anywhere on one line.
        return Pattern.compile(".*" + context.getResources().getString(AppResources.url_fragment_navapp_error_unavailalbe) + ".*");
    }

    @Override
    public UrlResult shouldOverrideUrl(BaseWebViewActivity activity, WebView view, String url) {
        UrlResult result = new UrlResult();
        
        result.setProceed(false);
        result.setHandled(true);
        activity.showErrorDialog(activity.getString(AppResources.system_unavailable_title), 
                activity.getString(AppResources.system_unavailable_message, activity.wfApp.getSupportContactInfo()),
                Drawables.ic_error);
        
        return result;
    }

}
