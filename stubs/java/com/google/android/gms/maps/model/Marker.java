/*
 * STAND-IN for a Google Maps marker.
 */
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {
    public final MarkerOptions options;
    public boolean infoWindowShown;
    private final GoogleMap map;

    public Marker(MarkerOptions options, GoogleMap map) {
        this.options = options;
        this.map = map;
    }

    /**
     * Several markers can keep their info window shown here, while Google Maps keeps only one info
     * window open at a time.
     */
    public void showInfoWindow() {
        infoWindowShown = true;
        map.show();
    }
}
