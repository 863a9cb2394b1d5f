/*
 * Shows a single merchant on a Google map. The merchant comes from a
 * WalletMerchantDetailParcelable in the "WALLET_MAP" extra. The camera is centred on the
 * merchant's coordinates at zoom 12, and a marker titled with the merchant name, with its address
 * as the snippet, has its info window opened. The map fragment is retained on first creation. On
 * recreation the map is taken straight from that fragment, so initMap does not add the marker
 * again. If no map can be obtained, the activity finishes with result 30.
 */
package com.wf.wellsfargomobile.wallet;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.wf.wellsfargomobile.BaseActionBarActivity;
import com.wf.wellsfargomobile.resources.IdResources;
import com.wf.wellsfargomobile.resources.LayoutIds;
import com.wf.wellsfargomobile.wallet.data.WalletMerchantDetail;
import com.wf.wellsfargomobile.wallet.data.WalletMerchantDetailParcelable;

public class WalletMap extends BaseActionBarActivity {

	private final String TAG = "WalletShowMap";
	
	//zoom level used for the merchant's location.
	private final int zoomLevel = 12;
	private WalletMerchantDetail merchantDetail;
	private SupportMapFragment mapFragment;
	
	/**
	 * Note that this may be null if the Google Play services APK is not available.
	 */
	private GoogleMap googleMap;
	
	/**
	 * Joins street, city, state and zip with single spaces and skips null parts. For example,
	 * street S, no city, state T and zip Z give "S T Z". showMerchant assigns merchantDetail
	 * before this is called inside the MarkerOptions chain.
	 */
	private String buildAddress(){
		StringBuilder address = new StringBuilder();
		if(merchantDetail != null){
			if(merchantDetail.getStreet() != null){
				address.append(merchantDetail.getStreet());
				address.append(" ");
			}
			if(merchantDetail.getCity() != null){
				address.append(merchantDetail.getCity());
				address.append(" ");
			}
			if(merchantDetail.getState() != null){
				address.append(merchantDetail.getState());
				address.append(" ");
			}
			if(merchantDetail.getZip() != null){
				address.append(merchantDetail.getZip());
			}
		}
		return address.toString();
	}

	
	private void initMap(){
		// Runs only when the map was not already picked up from a retained fragment, which keeps
		// the camera move and marker from being repeated.
		if (googleMap == null) {
			// Try to obtain the map from the SupportMapFragment.
			googleMap = mapFragment.getMap();
			
			if (googleMap != null) {
				showMerchant();
			}else{
				//No google map instance available, hence exit
				setResult(30);
				finish();
			}
		}
		
	}

	
	private void showMerchant(){
		// The launching intent must carry a WalletMerchantDetailParcelable under "WALLET_MAP",
		// because there is no null check here.
		merchantDetail = ((WalletMerchantDetailParcelable)getIntent().getParcelableExtra("WALLET_MAP")).getMerchantDetail();
		double lat = merchantDetail.getLatitude();
		double lon = merchantDetail.getLongitude();
		
		LatLng latLng = new LatLng(lat, lon);
		googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel));
		MarkerOptions wellMerchantMarker = new MarkerOptions()
	    .title(merchantDetail.getMerchantName())
	    .snippet(buildAddress())
	    .position(latLng);
		
		googleMap.addMarker(wellMerchantMarker).showInfoWindow();
	}

	@Override
	public void onBackPressed() {
		setResult(RESULT_OK);
		finish();
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// WalletMap extends BaseActionBarActivity rather than WalletActivity, so it inflates the
		// same custom action bar here, with the Gingerbread layout below Honeycomb.
		int layoutID = LayoutIds.action_bar_default;
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
			layoutID = LayoutIds.action_bar_default_gingerbread;

		View home = getLayoutInflater().inflate(layoutID, null);
		actionBar.setCustomView(home);
		
		setContentView(LayoutIds.wallet_show_map);
		
		mapFragment = (SupportMapFragment)getSupportFragmentManager().findFragmentById(IdResources.map);
		
		if(savedInstanceState == null){
		    // First incarnation of this activity.
		    mapFragment.setRetainInstance(true);
		        }else{
		        	googleMap = mapFragment.getMap();
		        }
		
		initMap();
		
	}
}
