/*
 * Holds one footnote's description and vid, copied from a JSON object's "desc" and "vid" keys. The
 * JSON constructor throws JSONException when either key is missing; the package-private
 * no-argument constructor leaves both null.
 */
package com.wf.wellsfargomobile.wallet.data;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletFootnote {

    String description;

    String vid;

    WalletFootnote(){}

    public WalletFootnote (final JSONObject jsonObject) throws JSONException {

        populate (jsonObject);

    }

    private void populate(final JSONObject jsonObject) throws JSONException {

            description = jsonObject.getString("desc");
            vid = jsonObject.getString("vid");

    }

    public String getDescription() {
        return description;
    }

    public String getVid() {
        return vid;
    }

    public void print() {
    }
}
