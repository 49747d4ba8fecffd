/*
 * Robolectric tests for SupportActivity that click or long-click its donation and cloud-storage
 * views, then check the intent the activity started, the toast it showed and the clipboard. The
 * helpers perform the gesture and read the next started intent from the activity's shadow.
 */
package com.belvilia.wechatunrecalled;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SupportActivityTest {

	/**
	 * JUnit builds a new test instance for each test, so each test gets a freshly set-up activity.
	 */
	private final SupportActivity activity = Robolectric.setupActivity(SupportActivity.class);

	private Intent click(int id) {
		activity.findViewById(id).performClick();
		// This takes the intent off the shadow's queue and returns null when the click started
		// nothing.
		return shadowOf(activity).getNextStartedActivity();
	}

	private Intent press(int id) {
		activity.findViewById(id).performLongClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * Every donate button must show the same toast and start its intent with only the new-task
	 * flag.
	 */
	private Intent donate(int id) {
		Intent intent = click(id);
		assertEquals("Launching...", ShadowToast.getTextOfLatestToast());
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
		return intent;
	}

	@Test
	public void opens() {
		assertEquals("Support", activity.getSupportActionBar().getTitle());
		assertEquals("Thanks for your support!", activity.<TextView>findViewById(R.id.textView0).getText().toString());
	}

	@Test
	public void wechat() {
		Intent intent = donate(R.id.donate_wechat);
		assertEquals("com.tencent.mm.ui.LauncherUI", intent.getComponent().getClassName());
		assertTrue(intent.getBooleanExtra("sampledev", false));
		// From here, started activities must resolve on the shadow package manager, so the second
		// click passes only if no exception escapes it.
		shadowOf(activity.getApplication()).checkActivities(true);
		click(R.id.donate_wechat);
	}

	@Test
	public void alipay() {
		assertEquals("com.alipay.mobile.quinox.LauncherActivity", donate(R.id.donate_alipay).getComponent().getClassName());
		// The Alipay click must also leave this text on the clipboard.
		assertEquals("#\u5431\u53e3\u4ee4#EXAMPLE000", activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
	}

	@Test
	public void paypal() {
		assertEquals("https://www.paypal.me/sampledev", donate(R.id.donate_paypal).getDataString());
	}

	@Test
	public void longPress() {
		assertEquals("http://pan.baidu.com/s/EXAMPLE01", press(R.id.donate_wechat).getDataString());
		assertEquals("http://pan.baidu.com/s/EXAMPLE02", press(R.id.donate_alipay).getDataString());
		// A long press on the PayPal button starts no activity.
		assertNull(press(R.id.donate_paypal));
	}

	@Test
	public void cloudStorage() {
		assertEquals("http://pan.baidu.com/s/EXAMPLE00", click(R.id.cloudstorage).getDataString());
	}
}
