/*
 * Robolectric tests that drive the app's home list, its surah pages, the back dialog, the options
 * menu and the stubbed interstitial ad, checking what each one shows or starts. Each test gets a
 * fresh home activity. Surah pages are opened by tapping a row, which leaves the chosen index in
 * the static MainActivity.check that the page reads. Audio tests must register media info for a
 * raw resource before pressing play, and tests that run posted work idle the main looper first.
 */
package com.FenleLin.last30surahQuran;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.ListView;

import java.security.Permission;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * Used both in android.resource URIs for raw audio and in the store links the back dialog
	 * starts.
	 */
	private static final String PKG = "com.FenleLin.last30surahQuran";

	/**
	 * JUnit makes a new instance for each test, so every test starts from its own home activity
	 * that has been created, started and resumed.
	 */
	private final MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

	/** Taps a row on the home list and opens the page that it starts. */
	private All_surah open(int row) {
		ListView list = home.findViewById(R.id.MainLv);
		// A null view and id 0 are enough for the list's item listener; getNextStartedActivity
		// then removes the intent the tap started from the queue.
		list.performItemClick(null, row, 0);
		Intent started = shadowOf(home).getNextStartedActivity();
		assertEquals(All_surah.class.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(All_surah.class, started).setup().get();
	}

	/** Media info for a raw resource, under the data source that MediaPlayer.create gives it. */
	private static DataSource audio(int resId) {
		DataSource source = DataSource.toDataSource("android.resource://" + PKG + "/" + resId);
		// ShadowMediaPlayer needs info registered for a data source before it can play it;
		// MediaInfo(5000, 0) gives a 5000 ms duration with no preparation delay.
		ShadowMediaPlayer.addMediaInfo(source, new MediaInfo(5000, 0));
		return source;
	}

	private static ShadowMediaPlayer.State state(MediaPlayer mp) {
		return shadowOf(mp).getState();
	}

	@Test
	public void homeListShowsThirtySurahs() {
		ListView list = home.findViewById(R.id.MainLv);
		// Rows are numbered by index plus one and padded to two digits, so index 0 shows "01" and
		// index 29 shows "30".
		assertEquals(30, list.getAdapter().getCount());
		assertEquals("01  Al-Buruj  سورة البروج", HomeScreen.row(list, 0));
		assertEquals("30  An-Nas  سورة الـناس", HomeScreen.row(list, 29));
	}

	@Test
	public void rowOpensItsSurahAndUnknownCheckKeepsLayout() {
		All_surah page = open(13);
		// Tapping index 13 stores 13, and the page title shows 14, one more than the index.
		assertEquals(13, MainActivity.check);
		assertEquals("14-Surah Al-Bayinah",
				HomeScreen.text(page.getWindow().getDecorView(), R.id.textView1));
		ImageView image = page.findViewById(R.id.SurahLV);
		assertEquals(R.drawable.bahyena, shadowOf(image.getDrawable()).getCreatedFromResId());

		// 30 lies past the last index, 29, so no surah matches and the page keeps its layout
		// defaults.
		MainActivity.check = 30;
		// Built without an intent, because the page takes its surah only from the static check.
		All_surah other = Robolectric.buildActivity(All_surah.class).setup().get();
		assertEquals("Surah", HomeScreen.text(other.getWindow().getDecorView(), R.id.textView1));
		image = other.findViewById(R.id.SurahLV);
		assertEquals(R.drawable.ic_launcher, shadowOf(image.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void playStartsThatSurahAndEachPressStartsOver() {
		DataSource nas = audio(R.raw.s_nas);
		All_surah page = open(29);
		page.findViewById(R.id.btnPlay).performClick();
		MediaPlayer first = page.mp;
		assertEquals(ShadowMediaPlayer.State.STARTED, state(first));
		assertEquals(nas, shadowOf(first).getDataSource());

		// Moving the clock forward by one second lets the started player advance, so its position
		// rises above 0.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(first.getCurrentPosition() > 0);
		// A second press releases the old player, which reaches END, and starts a new one from
		// position 0.
		page.findViewById(R.id.btnPlay).performClick();
		assertNotSame(first, page.mp);
		assertEquals(ShadowMediaPlayer.State.END, state(first));
		assertEquals(ShadowMediaPlayer.State.STARTED, state(page.mp));
		assertEquals(0, page.mp.getCurrentPosition());
	}

	@Test
	public void pausePausesThePlayerAndDoesNothingBeforePlay() {
		audio(R.raw.s_buruj);
		All_surah page = open(0);
		// Before play there is no player, so pause must leave mp null rather than fail.
		page.findViewById(R.id.btnPause).performClick();
		assertNull(page.mp);

		page.findViewById(R.id.btnPlay).performClick();
		page.findViewById(R.id.btnPause).performClick();
		assertEquals(ShadowMediaPlayer.State.PAUSED, state(page.mp));
	}

	@Test
	public void backOnSurahPageFinishesAndStopsPlayer() {
		audio(R.raw.s_tariq);
		All_surah page = open(1);
		page.findViewById(R.id.btnPlay).performClick();
		page.onBackPressed();
		assertTrue(page.isFinishing());
		// Back stops the player without releasing it, so it ends in STOPPED, not END.
		assertEquals(ShadowMediaPlayer.State.STOPPED, state(page.mp));

		// rotating the page destroys it: the old player is released, not left playing
		ActivityController<All_surah> rotated = Robolectric.buildActivity(All_surah.class).setup();
		rotated.get().findViewById(R.id.btnPlay).performClick();
		MediaPlayer old = rotated.get().mp;
		// recreate destroys the activity, and destroying it must release the player it held.
		rotated.recreate();
		assertEquals(ShadowMediaPlayer.State.END, state(old));
	}

	private AlertDialog pressBackAndClick(int button) {
		home.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(button).performClick();
		// Runs the work the button click posted before the caller checks what was started.
		shadowOf(getMainLooper()).idle();
		return dialog;
	}

	private String nextStartedLink() {
		// Each call takes one intent from the queue, so every click is checked with its own call.
		return shadowOf(home).getNextStartedActivity().getData().toString();
	}

	@Test
	public void backOnHomeOffersRateAndMore() {
		// The negative button is Rate and the positive button is More.
		AlertDialog dialog = pressBackAndClick(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(" Rate App Last 30 Surah Quran", shadowOf(dialog).getTitle().toString());
		assertEquals("market://details?id=" + PKG, nextStartedLink());

		pressBackAndClick(DialogInterface.BUTTON_POSITIVE);
		assertEquals("market://search?q=pub:Sample Dev Studio", nextStartedLink());

		// no app for the market link: Rate falls back to the store's web page
		String web = "https://play.google.com/store/apps/details?id=" + PKG;
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "browser.Main";
		shadowOf(home.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
		// With this set, starting an intent that no activity resolves throws
		// ActivityNotFoundException. The market links have no resolver, but the web links resolve
		// to the fake browser.
		shadowOf(home.getApplication()).checkActivities(true);
		pressBackAndClick(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(web, nextStartedLink());

		// and More falls back to the store's web search
		web = "https://play.google.com/store/search?q=pub:Sample Dev Studio";
		shadowOf(home.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
		pressBackAndClick(DialogInterface.BUTTON_POSITIVE);
		assertEquals(web, nextStartedLink());
	}

	/** Exit calls System.exit(0); on Java 17 a security manager can turn that into an exception. */
	@SuppressWarnings("removal")
	@Test
	public void exitEndsTheProcessWithStatusZero() {
		// Every permission is allowed except exit, which throws with its status so the test can
		// read it.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			pressBackAndClick(DialogInterface.BUTTON_NEUTRAL);
			fail("Exit did not end the process");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			// Removed in finally so that later tests run without the exit check.
			System.setSecurityManager(null);
		}
	}

	@Test
	public void optionsMenuHasSettingsAndConsumesIt() {
		RoboMenu menu = new RoboMenu(home);
		assertTrue(home.onCreateOptionsMenu(menu));
		assertTrue(home.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
	}

	@Test
	public void interstitialIsShownOnceLoaded() {
		// Idling runs the load that the ad stub posted, which fires onAdLoaded, and that in turn
		// shows the ad.
		shadowOf(getMainLooper()).idle();
		boolean shown = false;
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			// Matches the exact message the stub's show() logs with its ad unit id.
			shown |= item.msg.equals("interstitial shown: " + home.getString(R.string.Wall));
		}
		assertTrue(shown);
		// show() marks the ad as used, so it no longer reports loaded.
		assertFalse(MainActivity.interstitialAd.isLoaded());
	}
}
