/*
 * Lists the networks from the device's latest Wi-Fi scan, with a signal-strength icon on each row,
 * and opens ResultHacking for the row the user taps. onCreate loads the ads and builds the two
 * parallel lists, then fills them through getCurrentSsid. Only after that does it hand the same
 * list objects to CustomAdapter, so the rows exist before the first draw. A tap sends that row's
 * SSID to ResultHacking under the "Value" extra.
 */
package com.brivimex.key.paswordhacker.key.wifi.prank;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class Checkwifi extends Activity implements OnItemClickListener {
	ProgressBar progressbar;
	ListView listView;
	List<String> etWifiList;
	List<ScanResult> results;
	/**
	 * Ordered from weakest to strongest, since CustomAdapter uses index 0 for the lowest signal
	 * band and index 4 for the highest.
	 */
	int[] images = { R.drawable.icon1, R.drawable.icon2, R.drawable.icon3,
			R.drawable.icon4, R.drawable.icon5, };
	List<Utility> signalLevels;

	/**
	 * Holds the level of the last scan result copied in getCurrentSsid; each loop pass overwrites
	 * it.
	 */
	int level;
	private PublisherInterstitialAd interstitialAd;
	private ProgressDialog pd;
	private View view;
	private int progressBarStatus;
	private int fileSize;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_wifiecheck);
		interstitialAd = new PublisherInterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
		final AdView adview = findViewById(R.id.adView);
		adview.loadAd(new AdRequest.Builder().build());
		listView = findViewById(R.id.listView1);
		etWifiList = new ArrayList<String>();
		// etWifiList and signalLevels are filled together, so index i in one matches index i in
		// the other. CustomAdapter relies on that pairing.
		signalLevels = new ArrayList<Utility>();
		listView.setOnItemClickListener(this);
		// If Wi-Fi is not connected, getCurrentSsid leaves both lists empty and the list shows no
		// rows.
		getCurrentSsid(this);

		CustomAdapter adapter = new CustomAdapter(this, etWifiList, images,
				signalLevels);

		listView.setAdapter(adapter);

	}

	private CharSequence getString(String string) {
		return null;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The task's background and post-execute steps have empty bodies, so the row click's
		// visible effect comes only from the activity start below.
		RowClickTask rowClickTask = new RowClickTask(view, position);
		rowClickTask.execute();

		// position can index etWifiList directly because the adapter was built over this same
		// list.
		final String valString = etWifiList.get(position);
		Intent animationIntent = new Intent(Checkwifi.this,
				ResultHacking.class);
		// The "Value" key must match the key ResultHacking reads with getStringExtra.
		animationIntent.putExtra("Value", valString);
		startActivity(animationIntent);

	}

	private class RowClickTask extends AsyncTask<Void, Void, Void> {
		private View mView;
		private int mPosition;

		public RowClickTask(View view, int position) {
			mView = view;


			mPosition = position;
		}

		@Override
		protected Void doInBackground(Void... urls) {
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {

		}
	}

	/**
	 * Fills the lists only when the Wi-Fi network reports connected. It reads the results of the
	 * most recent system scan and does not start a new one. Each ScanResult appends its SSID and a
	 * Utility at the same index: a result with level -55 puts its SSID at index n and a Utility
	 * holding -55 at index n.
	 */
	public void getCurrentSsid(Context context) {
		ConnectivityManager connManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connManager
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (networkInfo.isConnected()) {
			WifiManager wifiManager = (WifiManager) context
					.getSystemService(Context.WIFI_SERVICE);
			WifiInfo connectionInfo = wifiManager.getConnectionInfo();
			if (connectionInfo != null && !connectionInfo.getSSID().equals("")) {
				String adapter_ssid = connectionInfo.getSSID();

			}
			List<ScanResult> results = wifiManager.getScanResults();
			for (ScanResult res : results) {
				etWifiList.add(res.SSID);
				// ScanResult.level is in dBm, normally a negative number, and CustomAdapter's icon
				// bands are built on that range.
				level = res.level;
				Utility utility = new Utility();
				utility.setLevel(level);
				signalLevels.add(utility);
			}

		}
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	/**
	 * super.onBackPressed finishes the activity first, and the interstitial is then shown only if
	 * it has finished loading.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}

	}
}
