/*
 * Plays a timed series of scripted text lines about the SSID passed in the "Value" extra. It ends
 * with a dialog showing a string from SessionIdGenerator, which the user can copy. Every step is
 * posted to one Handler, with delays counted from onCreate (1, 2, 4, 5, 7 and 9 seconds). Each
 * text step fills one TextView and scrolls to the bottom. onDestroy clears all pending steps, so
 * none runs after the activity is gone.
 */
package com.brivimex.key.paswordhacker.key.wifi.prank;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public class ResultHacking extends Activity {
	TextView animation1, animation2, animation3, animation4, animation5;

	Handler handler = new Handler();

	private PublisherInterstitialAd interstitialAd;
	String wifi_network;
	ScrollView scrollView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_result);

		interstitialAd = new PublisherInterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
		// If the activity is started without the extra, this is null, and the concatenations below
		// show the text "null".
		wifi_network = getIntent().getStringExtra("Value");
		scrollView = findViewById(R.id.scrollview1);
		animation1 = findViewById(R.id.animation1);
		animation2 = findViewById(R.id.textView1);
		animation3 = findViewById(R.id.textView2);
		animation4 = findViewById(R.id.textView3);
		animation5 = findViewById(R.id.textView4);
		animation1.setMovementMethod(new ScrollingMovementMethod());
		// The runnables are posted to this instance, which is the same field onDestroy clears, so
		// the reassignment must come before any post.
		handler = new Handler();

		Runnable firstRunnable = new Runnable() {
			public void run() {
				animation1.setText("Processing  "
						+ wifi_network
						+ ". . . . \n " + "initializing. . . \n "
						);
				scrollView.fullScroll(View.FOCUS_DOWN);
			}
		};
		// Delays are absolute from now, not chained: the third step runs at 4000 ms, 2000 ms after
		// the second, and the dialog appears at 9000 ms.
		handler.postDelayed(firstRunnable, 1000);
		
		Runnable secondRunnable = new Runnable() {
			public void run() {
				animation2.setText("Introduction :  Hack Wifi  comes with a user friend interface \n that helps you to hack any WiFi connection,\n and fun with your friends\n If you are living nearby someones WiFi \nand every time your mobile search for\n connection its showing up\n this is due to the connection type as each\n connection has its own type.\n Wifi is very important because you \n find Wifi hot-spot every where\nLike at the airport, cofee shop\n and the educational places.\nit implements te standard FMS attack along with\n some optimization lick korek attacks,as  well as\n thus making the attack much faster\n compared to other Wep cracking tools.\nQbb88-.jar.tz2222\n airplay -zz-090-30-6-98\n getting mac  pin 12345678953277\n Getting Wifi- T request started -wifi 23819\nDespatching network response wifi plus");
				scrollView.fullScroll(View.FOCUS_DOWN);
			}
		};
		handler.postDelayed(secondRunnable, 2000);

		Runnable thirdRunnable = new Runnable() {
			public void run() {
				animation3.setText("Dispatching Network Pack \n Analyzing singal-c/data/wifi/dictionary. . . . \n ff344444-cc707777 off aaasadd5 -www  \n \n Specifing Network strength. . . . \n  signal-c/data/wifi/dictionary get out.cavvwstt in your mobile /n sckatt-kzans started  getting signals  \n "
						+ "reply -011 099 -a rb0 /n reply +13355 000 -zafafaf "
						+ wifi_network
						+ "\n Hacking is in process "
						+ wifi_network
						+ "\n Sending Authentication Request on server "
						+ wifi_network
						+ "\n Sending Authentication Request on server "
						+ wifi_network
						+ "\n Recving Adress Request from server "
						+ wifi_network
						+ "\n Sending Adress Request from server ");
				scrollView.fullScroll(View.FOCUS_DOWN);
			}
		};
		handler.postDelayed(thirdRunnable, 4000);
		Runnable fourthRunnable = new Runnable() {
			public void run() {
				animation4.setText("Appling wifi Speed \n getting Authentication reply the  network server  \n getting Authentication request the  network server  \n Association Successfull cracked\n the data and get out the  \n Analyzing Data of the wifi in the current network ...........  "
						+ "Appling wifi Speed \n getting Authentication reply the  network server  \n getting Authentication request the  network server  \n Association Successfull cracked\n the data and get out the  \n Analyzing Data of the wifi in the current network ...........  ");
				scrollView.fullScroll(View.FOCUS_DOWN);
			}
		};
		handler.postDelayed(fourthRunnable, 5000);
		Runnable fifthRunnable = new Runnable() {
			public void run() {
				animation5.setText("Congratulations. . .!! \n ip  The Spofing is started now  \n Wklan0hwgh Wlafnf0079 working on  hi operation  \n ifconfigf wlanf093 up plus \n Congratulation !! Hack successfully !! enjoy it copy it And paste it to your wifw connection and see Amezing result:-) ");
				scrollView.fullScroll(View.FOCUS_DOWN);
			}
		};
		handler.postDelayed(fifthRunnable, 7000);
		// After the animation, show a generated password with a copy option
		handler.postDelayed(new Runnable() {
			public void run() {
				// pass is created once per dialog and captured by the Copy listener, so the copied
				// text always matches the text shown.
				final SessionIdGenerator generator = new SessionIdGenerator();
				final String pass = generator.nextSessionId();
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(
						ResultHacking.this);
				alertDialog.setTitle("Your password");
				alertDialog.setMessage("Password is : " + pass);
				alertDialog.setPositiveButton("Copy",
						new DialogInterface.OnClickListener() {
							public void onClick(
									DialogInterface dialog, int which) {
								ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
								// Clicking an AlertDialog button also dismisses the dialog, so
								// Copy both copies and closes it.
								clipboard.setText(pass);

							}
						});
				alertDialog.setNegativeButton("Close",
						new DialogInterface.OnClickListener() {
							public void onClick(
									DialogInterface dialog, int which) {
								// Close finishes this screen and opens a new Checkwifi, which
								// reads the scan results again.
								Intent i = new Intent(ResultHacking.this,
										Checkwifi.class);
								finish();
								startActivity(i);
								dialog.cancel();
							}
						});
				// Not cancelable, so the user must pick Copy or Close.
				alertDialog.setCancelable(false);

				alertDialog.show();

			}
		}, 9000);

	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onDestroy() {
		// Removes every pending runnable on this handler. Leaving before the 9 s mark skips the
		// remaining text and the dialog instead of running them on a finished activity.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// The activity is finished first; the interstitial is then shown only if it is already
		// loaded.
		super.onBackPressed();
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}

	}
}
