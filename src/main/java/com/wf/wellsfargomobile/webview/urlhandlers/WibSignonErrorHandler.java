/*
 * Blocks a redirect to the WIB signon error path only when its query holds both the error-code
 * marker and the screen-id marker, showing the system-unavailable dialog with support contact
 * info. The checks run in order: parse, path, query present, error code, screen id. The first
 * failed check returns the untouched result. A URL that cannot be parsed is blocked with a network
 * error dialog.
 */
package com.wf.wellsfargomobile.webview.urlhandlers;

import android.webkit.WebView;

import com.wf.wellsfargomobile.BaseWebViewActivity;
import com.wf.wellsfargomobile.resources.AppResources;
import com.wf.wellsfargomobile.resources.Drawables;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * if a redirect goes to the WIB signon error page with an error code and screen id,
 * show the system unavailable error.
 *
 */
public class WibSignonErrorHandler extends UrlHandler {

    @Override
    public int getPriority() {
        return 110;
    }

    @Override
    public UrlResult shouldOverrideUrl(BaseWebViewActivity activity, WebView view, String url) {
        UrlResult result = new UrlResult();
        
        try {
            URL parsedUrl = new URL(url);
            
            String path = parsedUrl.getPath();
            if (!path.contains(activity.getString(AppResources.url_fragment_wib_signon_error_path))) {
                return result;
            }
            
            // getQuery returns null when the URL has no '?' part, so the null check must come
            // before the contains calls or they would throw a NullPointerException.
            String query = parsedUrl.getQuery();
            if (query == null) {
                return result;
            }
            // Both markers are plain substring tests on the raw query, independent of order or
            // parameter boundaries; a query with only one of them falls through unhandled.
            if (!query.contains(activity.getString(AppResources.url_fragment_wib_signon_error_query_string_error_code))) {
                return result;
            }
            
            if (!query.contains(activity.getString(AppResources.url_fragment_wib_signon_error_query_string_screenid))) {
                return result;
            }
            
            result.setProceed(false);
            result.setHandled(true);
            
            activity.showErrorDialog(activity.getString(AppResources.system_unavailable_title), 
                    activity.getString(AppResources.system_unavailable_message, activity.wfApp.getSupportContactInfo()),
                    Drawables.ic_error);
        } catch (MalformedURLException e) {
            // Any malformed URL lands here, whatever its path.
            result.setProceed(false);
            result.setHandled(true);
            activity.showErrorDialog(activity.getString(AppResources.network_error_title), activity.getString(AppResources.network_error_message));
        }
        
        return result;
    }

}
