/*
 * Turns any URL that reaches shouldOverrideUrl into a blocked load and a system-unavailable error
 * dialog that names the app's support contact. Which URLs come here is expressed by
 * getErrorPattern, built around the SAML error fragment; the override itself checks nothing.
 */
package com.wf.wellsfargomobile.webview.urlhandlers;

import android.content.Context;
import android.webkit.WebView;

import com.wf.wellsfargomobile.BaseWebViewActivity;
import com.wf.wellsfargomobile.resources.AppResources;
import com.wf.wellsfargomobile.resources.Drawables;

import java.util.regex.Pattern;

public class SamlErrorHandler extends UrlHandler {

    @Override
    public int getPriority() {
        return 110;
    }

    @Override
    public Pattern getErrorPattern(Context context) {
        // Unquoted insertion means regex metacharacters in the fragment act as syntax; the .*
        // wrappers let a full match find it anywhere on one line.
        return Pattern.compile(".*" + context.getResources().getString(AppResources.url_fragment_saml_error) + ".*");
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
