/*
 * Runs the full-screen home screen, where onClick routes four image buttons by view id. Each leads
 * somewhere different: a connectivity check that opens Checkwifi, a share intent, the About_us
 * screen, or a store developer page. Back shows the interstitial if it is loaded, then a rate/exit
 * dialog built in code. Only the Exit button in that dialog finishes the activity, because
 * onBackPressed never calls super.
 */
package com.brivimex.key.paswordhacker.key.wifi.prank;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public class MainActivity extends Activity implements View.OnClickListener {

	ImageView wifibreaker, about_us, share, more_apps;
	private PublisherInterstitialAd interstitialAd;

	private TextView text;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);
		interstitialAd = new PublisherInterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
		final AdView adview = findViewById(R.id.adView);
		adview.loadAd(new AdRequest.Builder().build());
		wifibreaker = findViewById(R.id.wifibreaker23);
		more_apps = findViewById(R.id.more);
		about_us = findViewById(R.id.about_us23);
		share = findViewById(R.id.shareapp);

		wifibreaker.setOnClickListener(this);
		more_apps.setOnClickListener(this);
		share.setOnClickListener(this);
		about_us.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.wifibreaker23:
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			}
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			}
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			}
			// The return value is ignored here, because isOnline itself starts Checkwifi when a
			// network is connected.
			isOnline();

			break;

		case R.id.shareapp:
			// labelRes resolves to the app's label string, which starts the shared text.
			String appName = getString(getApplicationInfo().labelRes);
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_TEXT, appName
					+ ": market://details?id=" + getClass().getPackage().getName());
			// The chooser lets the user pick the target app; an empty title is passed.
			startActivity(Intent.createChooser(shareIntent, ""));
			break;

		case R.id.about_us23:

			Intent aboutIntent = new Intent(MainActivity.this, About_us.class);
			startActivity(aboutIntent);

			break;

		case R.id.more:
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=SampleDeveloper"));
			startActivity(intent);
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			}

			break;

		}

	}

	/**
	 * Checks the active network of any type, not only Wi-Fi. When connected, it opens Checkwifi
	 * and returns true. Otherwise it shows a dialog and returns false right away, without waiting
	 * for the user's choice.
	 */
	protected boolean isOnline() {
		boolean connected = false;
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		if (ni != null && ni.isConnected()) {
			Intent secondActivity = new Intent(MainActivity.this,
					Checkwifi.class);
			startActivity(secondActivity);
			connected = true;
		} else {
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
			alertDialog.setTitle("No internet Connection");
			alertDialog.setMessage("Please Check your internet conection  ");
			alertDialog.setPositiveButton("Ok",
					new DialogInterface.OnClickListener() {

						public void onClick(
								DialogInterface dialog,
								int which) {
							// Even with no connection, Ok still opens Checkwifi, which then shows
							// whatever scan results it can read.
							Intent i = new Intent(
									MainActivity.this,
									Checkwifi.class);
							startActivity(i);

						}

					});
			alertDialog.setNegativeButton("Cancel",
					new DialogInterface.OnClickListener() {
						public void onClick(
								DialogInterface dialog,
								int which) {

							dialog.cancel();
						}
					});

			// The dialog cannot be dismissed by back or an outside touch, so the user must choose
			// Ok or Cancel.
			alertDialog.setCancelable(false);

			alertDialog.show();
		}
		return connected;
	}



	@Override
	public void onBackPressed() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
		// super.onBackPressed is not called, so back alone never closes this screen; only the
		// dialog's Exit button calls finish.
		onexit();
	}

	/**
	 * Builds the rate/exit dialog in code. Inside the scroll view, the text sits above a row that
	 * holds Rate it! and Exit.
	 */
	public void onexit() {
		final Dialog dialog = new Dialog(this);
		// Wraps the app name in literal double quotes, e.g. "App" with its quotes, for the title
		// and message.
		String APP_TITLE = "\"" + getString(R.string.app_name) + "\"";
		dialog.setTitle("Rate " + APP_TITLE);
		dialog.setCancelable(true);
		LinearLayout ll = new LinearLayout(this);
		ll.setOrientation(LinearLayout.VERTICAL);

		ScrollView sv = new ScrollView(this);
		sv.setBackgroundColor(Color.TRANSPARENT);

		TextView tv = new TextView(this);
		tv.setText("If you like "
				+ APP_TITLE
				+ " app, please take a moment to rate it. Thanks for your support!");
		tv.setWidth(400);
		tv.setTextSize(18);
		tv.setPadding(4, 0, 4, 10);

		Button b1 = new Button(this);
		b1.setText("Yes");
		b1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				finish();
			}
		});

		LinearLayout HLL = new LinearLayout(this);
		HLL.setOrientation(LinearLayout.HORIZONTAL);

		Button b2 = new Button(this);
		b2.setText("Rate it!");
		b2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Tries the market: scheme first. If no app can handle it, startActivity throws
				// and the code falls back to the https store page in a browser. If that also
				// fails, a toast is shown. The dialog is dismissed in every case.
				try {
					Intent mintent = new Intent(Intent.ACTION_VIEW);
					mintent.setData(Uri.parse("market://details?id="
							+ getPackageName()));
					startActivity(mintent);
				} catch (Exception e) {
					try {
						Uri uriUrl = Uri
								.parse("https://market.android.com/details?id="
										+ getPackageName());
						Intent launchBrowser = new Intent(Intent.ACTION_VIEW,
								uriUrl);
						startActivity(launchBrowser);
					} catch (Exception e1) {
						Toast.makeText(MainActivity.this,
								"No Application Found to open link",
								Toast.LENGTH_SHORT).show();
					}
				}
				dialog.dismiss();
			}

		});

		// The same LayoutParams with weight 1 is applied to both Rate it! and Exit, so the two
		// buttons split the row width equally.
		LayoutParams p = new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		p.weight = 1;
		b2.setLayoutParams(p);

		HLL.addView(b2);

		Button b3 = new Button(this);
		b3.setText("Exit");
		b3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				finish();
			}
		});
		b3.setLayoutParams(p);

		HLL.addView(b3);

		// Order sets the layout: the message text sits above the button row inside the vertical
		// layout.
		ll.addView(tv);
		ll.addView(HLL);

		sv.addView(ll);
		dialog.setContentView(sv);

		dialog.show();

	}
}
