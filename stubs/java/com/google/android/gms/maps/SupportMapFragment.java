/*
 * STAND-IN for the map fragment of the Google Maps service (a renderer and a service that cannot be
 * had here). It draws no tiles: its view is a plain panel that writes out what the map was told
 * (centre, zoom, markers and the info window shown).
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class SupportMapFragment extends Fragment {
    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView panel = new TextView(getActivity());
        panel.setBackgroundColor(0xFFE8E4D8);
        panel.setTextColor(0xFF202020);
        panel.setPadding(24, 24, 24, 24);
        map = new GoogleMap(panel);
        return panel;
    }

    /** The map, or null while the fragment has no view. */
    public GoogleMap getMap() {
        return map;
    }
}
