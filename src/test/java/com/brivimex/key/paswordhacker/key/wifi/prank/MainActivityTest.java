/*
 * Starts the home screen from the package's launch intent, as a device does, and tests its four
 * buttons, its offline dialog and its back dialog. startFromLauncher runs before each test, so
 * every test begins on a freshly built home screen. The helpers work together: tapInExitDialog
 * presses back and clicks a button found by its text in the newest dialog, assertStarted takes the
 * next started intent and checks its target class, and findText searches a view tree for exact
 * text.
 */
package com.brivimex.key.paswordhacker.key.wifi.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The home screen, started from the launcher as a device starts it, and each of its jobs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private Activity home;

	@Before
	public void startFromLauncher() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The launch intent comes from the manifest, so the first test also checks that the
		// launcher entry is MainActivity.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup runs the activity through create, start and resume, so its views and click
		// listeners are ready.
		home = Robolectric.buildActivity(launcher, launch).setup().get();
	}

	@Test
	public void homeShowsFourButtonsAndBanner() {
		assertTrue(home instanceof MainActivity);
		for (int id : new int[] { R.id.wifibreaker23, R.id.shareapp, R.id.more, R.id.about_us23 }) {
			ImageView button = home.findViewById(id);
			assertEquals(View.VISIBLE, button.getVisibility());
			assertNotNull(button.getDrawable());
		}
		assertTrue(home.findViewById(R.id.adView) instanceof AdView);
	}

	@Test
	public void scanWhileConnectedOpensCheckwifi() {
		home.findViewById(R.id.wifibreaker23).performClick();
		assertStarted(Checkwifi.class);
	}

	@Test
	public void scanOfflineAsksAndOkOpensCheckwifiWhileCancelCloses() {
		ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the device look offline, which makes the scan button ask
		// first.
		shadowOf(cm).setActiveNetworkInfo(null);
		// The loop runs twice on the same screen: OK in the first round, then Cancel.
		for (int button : new int[] { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE }) {
			home.findViewById(R.id.wifibreaker23).performClick();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("No internet Connection", shadowOf(dialog).getTitle().toString());
			// The dialog must stay open after back, so only its buttons can close it.
			dialog.onBackPressed();
			assertTrue(dialog.isShowing());
			dialog.getButton(button).performClick();
			// Running the main looper lets the dismissal posted by the click finish before
			// isShowing is checked.
			ShadowLooper.idleMainLooper();
			assertFalse(dialog.isShowing());
		}
		// Only the OK round starts Checkwifi. The Cancel round starts nothing, so the queue is
		// empty after this one intent.
		assertStarted(Checkwifi.class);
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void shareSendsLabelAndMarketLink() {
		home.findViewById(R.id.shareapp).performClick();
		Intent chooser = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the actual send intent in its EXTRA_INTENT extra.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		// The shared text is the app name, a colon and a space, and then the market link to this
		// package.
		assertEquals(home.getString(R.string.app_name) + ": market://details?id=" + home.getPackageName(),
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void moreAppsViewsDeveloperPage() {
		home.findViewById(R.id.more).performClick();
		Intent view = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		// Only the developer path is checked, not the full link.
		assertTrue(view.getDataString().contains("/store/apps/developer"));
	}

	@Test
	public void aboutShowsNameAndText() {
		home.findViewById(R.id.about_us23).performClick();
		Intent intent = assertStarted(About_us.class);
		// The about screen is built from the intent the home screen sent, and its whole decor view
		// is searched for both texts.
		View about = Robolectric.buildActivity(About_us.class, intent).setup().get().getWindow().getDecorView();
		assertNotNull(findText(about, home.getString(R.string.app_name)));
		assertNotNull(findText(about, home.getString(R.string.about_text)));
	}

	@Test
	public void backAsksToRateAndExitCloses() {
		// Back opens the dialog titled "Rate" plus the quoted app name. "Rate it!" opens the
		// market page and leaves the home screen running.
		tapInExitDialog("Rate it!");
		assertEquals("Rate \"" + home.getString(R.string.app_name) + "\"",
				shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString());
		assertEquals("market://details?id=" + home.getPackageName(),
				shadowOf(home).getNextStartedActivity().getDataString());
		assertFalse(home.isFinishing());

		// A second back opens the dialog again, and "Exit" must finish the home screen.
		tapInExitDialog("Exit");
		assertTrue(home.isFinishing());
	}

	@Test
	public void rateFallsBackToWebLinkThenToToast() {
		// With activity checks on, a start that no activity resolves throws. Neither the market
		// link nor the web link resolves here, so nothing starts and a toast appears instead.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		tapInExitDialog("Rate it!");
		assertNull(shadowOf(home).getNextStartedActivity());
		assertEquals("No Application Found to open link", ShadowToast.getTextOfLatestToast());

		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://market.android.com/details?id="
				+ home.getPackageName()));
		// Once the web link resolves, the market link still fails, so the second tap must fall
		// back to the web link.
		shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
		tapInExitDialog("Rate it!");
		assertEquals(web.getData(), shadowOf(home).getNextStartedActivity().getData());
	}

	/**
	 * Each call opens a new dialog, and getLatestDialog picks that newest one.
	 */
	private void tapInExitDialog(String button) {
		home.onBackPressed();
		findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button).performClick();
	}

	/**
	 * Each call takes one intent from the queue of started activities, so two calls check two
	 * separate starts.
	 */
	private Intent assertStarted(Class<?> activity) {
		Intent started = shadowOf(home).getNextStartedActivity();
		assertEquals(activity.getName(), started.getComponent().getClassName());
		return started;
	}

	/**
	 * Searches depth first and returns the first TextView whose whole text equals text, or null if
	 * no view matches.
	 */
	private static TextView findText(View view, String text) {
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return (TextView) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				TextView found = findText(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
