/*
 * Opens the merchant map with a parcelled merchant and reads the text shown by the map fragment.
 * The latitude and longitude must appear as the map centre at zoom 12.0, and the marker text must
 * be the name on one line, then street, city and zip joined by spaces.
 */
package com.wf.wellsfargomobile.wallet;

import static com.wf.wellsfargomobile.WalletTestSupport.app;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.wf.wellsfargomobile.resources.IdResources;
import com.wf.wellsfargomobile.wallet.data.WalletMerchantDetail;
import com.wf.wellsfargomobile.wallet.data.WalletMerchantDetailParcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The merchant map.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletMapTest {

	@Test
	public void mapCentresOnTheMerchantWithItsMarker() {
		WalletMerchantDetail merchant = new WalletMerchantDetail();
		merchant.setMerchantName("Corner Cafe");
		merchant.setStreet("1 Main St");
		merchant.setCity("Springfield");
		merchant.setZip("12345");
		merchant.setLatitude(37.5);
		merchant.setLongitude(-122.25);
		Intent intent = new Intent(app(), WalletMap.class)
				.putExtra("WALLET_MAP", new WalletMerchantDetailParcelable(merchant));
		WalletMap map = Robolectric.buildActivity(WalletMap.class, intent).setup().get();

		android.view.ViewGroup mapView = (android.view.ViewGroup) map.getSupportFragmentManager()
				.findFragmentById(IdResources.map).getView();
		// The fragment view's first child is read as text; the assertions pass that text as their
		// message, so a failure shows what was actually drawn.
		String shown = ((TextView) mapView.getChildAt(0)).getText().toString();
		assertTrue(shown, shown.contains("Map centred on 37.5, -122.25 at zoom 12.0"));
		assertTrue(shown, shown.contains("Corner Cafe\n1 Main St Springfield 12345"));
	}
}
