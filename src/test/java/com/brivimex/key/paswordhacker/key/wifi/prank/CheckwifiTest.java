/*
 * Tests the network-list screen under Robolectric by faking the Wi-Fi scan and the connection
 * state, then reading the list the screen builds. scan loads the shadow WifiManager with one
 * result per signal level, and openList sets Wi-Fi as connected or not, builds the screen and lays
 * out its rows. Each test calls scan before openList, so the results are in place when the screen
 * is created.
 */
package com.brivimex.key.paswordhacker.key.wifi.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

/** The network list: one row per scan result, its icon by signal band, and a tap that opens the result. */
@RunWith(RobolectricTestRunner.class)
public class CheckwifiTest {
	private final Context app = RuntimeEnvironment.getApplication();

	/**
	 * Each level becomes one result named "net" plus the level, so -30 gives "net-30"; tests find
	 * rows and intent extras by that name.
	 */
	private void scan(int... levels) {
		List<ScanResult> results = new ArrayList<ScanResult>();
		for (int level : levels) {
			ScanResult result = new ScanResult();
			result.SSID = "net" + level;
			result.level = level;
			results.add(result);
		}
		shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(results);
	}

	private ListView openList(boolean wifiConnected) {
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The last argument is the connected flag, so the screen sees Wi-Fi as up or down
		// according to wifiConnected.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				wifiConnected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, wifiConnected));
		ListView list = Robolectric.buildActivity(Checkwifi.class).setup().get().findViewById(R.id.listView1);
		// populateItems makes the adapter create its row views, so getChildAt(i) finds them
		// without a real layout pass.
		shadowOf(list).populateItems();
		return list;
	}

	@Test
	public void connectedListsEachResultWithIconOfItsBand() {
		// The levels step down by 20 and pair with icons by index: -10 expects icon5 and -90
		// expects icon1, while -101 expects the unknown-signal icon.
		int[] levels = { -10, -30, -50, -70, -90, -101 };
		int[] icons = { R.drawable.icon5, R.drawable.icon4, R.drawable.icon3, R.drawable.icon2, R.drawable.icon1,
				R.drawable.signal_unknown };
		scan(levels);
		ListView list = openList(true);
		assertEquals(levels.length, list.getAdapter().getCount());
		for (int i = 0; i < levels.length; i++) {
			TextView name = list.getChildAt(i).findViewById(R.id.nameOfWifi);
			assertEquals("net" + levels[i], name.getText().toString());
			ImageView icon = list.getChildAt(i).findViewById(R.id.imageView1);
			assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void notConnectedListsNothing() {
		scan(-50);
		// A scan result exists, yet with Wi-Fi down the adapter must have zero rows.
		assertEquals(0, openList(false).getAdapter().getCount());
	}

	@Test
	public void tapOpensResultWithThatNetworkAndBackCloses() {
		scan(-30, -60);
		ListView list = openList(true);
		// Position 1 is the second result, level -60, so the started intent must carry "net-60".
		shadowOf(list).performItemClick(1);
		Checkwifi screen = (Checkwifi) list.getContext();
		Intent started = shadowOf(screen).getNextStartedActivity();
		assertEquals(ResultHacking.class.getName(), started.getComponent().getClassName());
		assertEquals("net-60", started.getStringExtra("Value"));
		// Back on the list screen must finish it.
		screen.onBackPressed();
		assertTrue(screen.isFinishing());
	}
}
