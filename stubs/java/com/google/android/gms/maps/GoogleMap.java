/*
 * STAND-IN for the Google Maps map object: keeps what it was told and writes it on its panel.
 */
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    private final TextView panel;
    private CameraUpdate camera;
    private final List<Marker> markers = new ArrayList<Marker>();

    GoogleMap(TextView panel) {
        this.panel = panel;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
        show();
    }

    /**
     * Google Maps throws IllegalArgumentException for options without a position; this stub does
     * not check.
     */
    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, this);
        markers.add(marker);
        show();
        return marker;
    }

    /**
     * Not in the Google Maps GoogleMap; rewrites the whole panel.
     */
    public void show() {
        StringBuilder text = new StringBuilder();
        if (camera != null) {
            text.append("Map centred on ").append(camera.target.latitude).append(", ")
                    .append(camera.target.longitude).append(" at zoom ").append(camera.zoom).append('\n');
        }
        for (Marker marker : markers) {
            text.append("Marker at ").append(marker.options.getPosition().latitude).append(", ")
                    .append(marker.options.getPosition().longitude).append('\n');
            if (marker.infoWindowShown) {
                text.append(marker.options.getTitle()).append('\n').append(marker.options.getSnippet()).append('\n');
            }
        }
        panel.setText(text.toString());
    }
}
