/*
 * Tests the result screen by starting it with a "Value" extra and moving the main looper clock
 * through its timed steps. start checks at 7 seconds that both text views name the network, then
 * waits 2 more seconds for the password dialog. password checks the shape of the dialog message
 * and returns the part after its fixed prefix.
 */
package com.brivimex.key.paswordhacker.key.wifi.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The result screen: timed steps naming the network, then a fresh password to copy or close. */
@RunWith(RobolectricTestRunner.class)
public class ResultHackingTest {

	private ResultHacking start() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultHacking.class).putExtra("Value", "HomeNet");
		ResultHacking screen = Robolectric.buildActivity(ResultHacking.class, intent).setup().get();
		// At 7 seconds both the animation text and textView2 must already contain "HomeNet".
		ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
		for (int id : new int[] { R.id.animation1, R.id.textView2 }) {
			assertTrue(((TextView) screen.findViewById(id)).getText().toString().contains("HomeNet"));
		}
		// At 9 seconds in total, the password dialog must be showing.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		return screen;
	}

	private String password(AlertDialog dialog) {
		String message = shadowOf(dialog).getMessage().toString();
		// SessionIdGenerator writes in base 32 with digits and a-v, so every password fits
		// [0-9a-z]+. On a failure, the message itself is reported.
		assertTrue(message, message.matches("Password is : [0-9a-z]+"));
		return message.substring("Password is : ".length());
	}

	@Test
	public void stepsThenPasswordToCopyOrClose() {
		start();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Your password", shadowOf(dialog).getTitle().toString());
		String first = password(dialog);
		// The positive button must put exactly the shown password on the clipboard.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(first, clipboard.getText().toString());

		// A second, fresh screen must show a different password, since each call draws new random
		// bits.
		ResultHacking screen = start();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotEquals(first, password(dialog));
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(screen.isFinishing());
		// The negative button finishes the screen and starts Checkwifi.
		assertEquals(Checkwifi.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backBeforeThePasswordShowsNoDialog() {
		// No "Value" extra is needed here, because the test leaves before any step that uses the
		// name is checked.
		ActivityController<ResultHacking> controller = Robolectric.buildActivity(ResultHacking.class).setup();
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		controller.get().onBackPressed();
		controller.pause().stop().destroy();
		// After destroy, the clock runs past the 9 second mark. No dialog may appear once the
		// screen is gone.
		ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
