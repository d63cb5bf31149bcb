/*
 * Robolectric tests that click the main screen's rows, buttons and back key, then follow each
 * started intent into the screen it names. JUnit makes a new instance, and so a new MainActivity,
 * for every test. The intent a click starts is taken from the activity's shadow and can then be
 * launched with open(). Purchases succeed only while a static flag in the stub BillingClient is
 * set.
 */
package com.alnorel.happybirthdayqoutes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Already created, started, resumed and visible when a test begins.
	 */
	private final MainActivity main = Robolectric.setupActivity(MainActivity.class);
	/**
	 * Must follow main, because field initializers run in order.
	 */
	private final ListView list = main.findViewById(R.id.list);

	/**
	 * Runs even after a failing test, so paid never carries into the next one.
	 */
	@After
	public void unpay() throws Exception {
		setPaid(false);
	}

	/**
	 * Sets the stub's private static paid by reflection; null is the receiver for a static field.
	 */
	private static void setPaid(boolean paid) throws Exception {
		Field field = BillingClient.class.getDeclaredField("paid");
		field.setAccessible(true);
		field.set(null, paid);
	}

	/**
	 * Builds a new row from the adapter rather than taking the one on screen, so any position can
	 * be read.
	 */
	private ViewGroup row(int position) {
		return (ViewGroup) list.getAdapter().getView(position, null, list);
	}

	/**
	 * Position doubles as the id. Returns the started intent, or null if none was started.
	 */
	private Intent clickRow(int position) {
		list.performItemClick(row(position), position, position);
		return shadowOf(main).getNextStartedActivity();
	}

	/**
	 * Fails unless the intent names this class, then sets up that activity with the intent.
	 */
	private static <T extends Activity> T open(Class<T> screen, Intent started) {
		assertEquals(screen.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(screen, started).setup().get();
	}

	/**
	 * Depends on each layout's order of children under its root.
	 */
	private static TextView text(Activity activity, int child) {
		return (TextView) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(child);
	}

	/**
	 * Compares images by the resource id their drawable came from.
	 */
	private static int image(ImageView view) {
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	/**
	 * Unwraps the intent inside the chooser the activity started.
	 */
	private static Intent chosen(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
	}

	/**
	 * Gives true when the key was never written.
	 */
	private boolean paymentCheck() {
		return main.getSharedPreferences("payment", 0).getBoolean("check", true);
	}

	@Test
	public void startShowsTitleRowsAndLoadsAd() {
		assertEquals("Festival Wishes", ((TextView) main.findViewById(R.id.textone)).getText().toString());
		assertEquals(26, list.getCount());
		Set<Integer> images = new HashSet<>();
		for (int i = 0; i < 26; i++) images.add(image(row(i).findViewById(R.id.pro)));
		assertEquals(26, images.size());
		assertEquals(R.drawable.good_friday, image(row(9).findViewById(R.id.pro)));
		assertEquals("Good Friday", ((TextView) row(9).findViewById(R.id.vitaminname)).getText().toString());
		assertTrue(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").isDirectory());
		assertTrue(main.mInterstitialAd.isLoaded());
	}

	@Test
	public void shareThisAppSharesLink() {
		Intent chooser = clickRow(21);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));
	}

	@Test
	public void bulkSmsAndPrivacyRowsViewTheirPages() {
		Intent sms = clickRow(22);
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		assertEquals(Uri.parse("http://www.vendor.example/bulk-sms/order.html"), sms.getData());
		assertEquals(Uri.parse("http://www.vendor.example/bulk-sms/privacy-policy.html"), clickRow(24).getData());
	}

	@Test
	public void stopAdsUnpaidBuysNothing() {
		main.findViewById(R.id.stop_ads).performClick();
		assertTrue(paymentCheck());
		assertTrue(MainActivity.check);
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void stopAdsPaidRestartsWithoutAds() throws Exception {
		setPaid(true);
		main.findViewById(R.id.stop_ads).performClick();
		assertFalse(paymentCheck());
		Intent restart = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
		assertNull(open(MainActivity.class, restart).mInterstitialAd);
	}

	@Test
	public void backShowsAdThenExitDialogAndNoStays() {
		main.onBackPressed();
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
		assertNull(ShadowDialog.getLatestDialog());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		TextView title = dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle);
		assertEquals("Want to Exit?", title.getText().toString());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(main.isFinishing());
	}

	@Test
	public void backWhenPaidShowsExitDialogAtOnce() {
		main.getSharedPreferences("payment", 0).edit().putBoolean("check", false).commit();
		Robolectric.setupActivity(MainActivity.class).onBackPressed();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
	}

	@Test
	public void festivalRowListsItsGreetingsAndSharesTappedOne() {
		Friday friday = open(Friday.class, clickRow(9));
		assertEquals("Good Friday", friday.getTitle().toString());
		String[] greetings = friday.getResources().getStringArray(R.array.friday);
		assertEquals(greetings[1], friday.getListView().getItemAtPosition(1));
		assertEquals(greetings.length, friday.getListView().getCount());
		friday.getListView().performItemClick(null, 1, 1);
		assertEquals(greetings[1], chosen(friday).getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void aboutImageOpensAbout() {
		main.findViewById(R.id.imgabout).performClick();
		FragmentAbout about = open(FragmentAbout.class, shadowOf(main).getNextStartedActivity());
		assertEquals("Festival Wishes", text(about, 0).getText().toString());
		assertEquals(1, text(about, 1).getUrls().length);
	}

	@Test
	public void feedbackSendsMailOrAsksForText() {
		FragmentFeed feed = open(FragmentFeed.class, clickRow(25));
		feed.findViewById(R.id.send).performClick();
		assertEquals("Please write your feedback first", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(feed).getNextStartedActivity());
		feed.feedback.setText("More greetings please");
		feed.findViewById(R.id.send).performClick();
		Intent mail = chosen(feed);
		assertEquals(Uri.parse("mailto:feedback@vendor.example"), mail.getData());
		assertEquals("More greetings please", mail.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void giftsRowOpensGifts() {
		GiftActivity gift = open(GiftActivity.class, clickRow(23));
		assertEquals(R.drawable.gift, image((ImageView) ((ViewGroup) text(gift, 1).getParent()).getChildAt(0)));
		assertTrue(text(gift, 1).getText().toString().startsWith("Gifts and offers"));
	}
}
