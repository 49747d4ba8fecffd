/*
 * Builds a support screen from HTML-formatted string resources and sends taps and long presses on
 * its donation entries to two handlers in this activity, each choosing its action by view id.
 * onCreate registers these listeners, so neither handler runs for a view it did not register; the
 * third donation entry gets only a click listener and ignores long presses.
 */
package com.belvilia.wechatunrecalled;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belvilia.wechatunrecalled.b.Utils;

/**
 * Support screen: a click on a donation entry launches the matching app or link, and a long click
 * on the WeChat or Alipay entry opens a link instead.
 */
public class SupportActivity extends AppCompatActivity implements View.OnClickListener,
		View.OnLongClickListener {

	@Override
	public void onClick(View v) {

		Intent intent = new Intent();
		// The flag starts the target component in its own task instead of stacking it on this
		// activity's task.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Placed before the switch, so every registered entry shows this toast on a tap, even the
		// one that only opens a link.
		Utils.toast(this, getString(R.string.lauching_program), Toast.LENGTH_LONG);

		switch (v.getId()) {

		case R.id.donate_wechat:
			intent.setClassName("com.tencent.mm",
					"com.tencent.mm.ui.LauncherUI");
			intent.putExtra("sampledev", true);
			// If the target app is absent, startActivity throws and the empty catch absorbs it, so
			// the tap produces only the toast.
			try {
				startActivity(intent);
			} catch (Throwable e) {
			}
			break;

		case R.id.donate_alipay:
			// Put the donation code on the clipboard so Alipay picks it up on launch
			ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			clipboard.setPrimaryClip(ClipData.newPlainText("text",
					"#\u5431\u53e3\u4ee4#EXAMPLE000"));

			intent.setClassName("com.eg.android.AlipayGphone",
					"com.alipay.mobile.quinox.LauncherActivity");
			try {
				startActivity(intent);
			} catch (Throwable e) {
			}
			break;

		case R.id.donate_paypal:
			Utils.open(SupportActivity.this, Uri
					.parse("https://www.paypal.me/sampledev"));
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_support);

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		TextView textView0 = findViewById(R.id.textView0);
		textView0.setText(Html.fromHtml(getString(R.string.support2)));

		TextView cloudstorage = findViewById(R.id.cloudstorage);
		cloudstorage.setText(Html.fromHtml(getString(R.string.cloud_storage)));
		// Of the three HTML-backed texts, only this one reacts to taps.
		cloudstorage.setOnClickListener(new HtmlInfoListener(SupportActivity.this,
				SupportActivity.this));

		TextView support3 = findViewById(R.id.support3);
		support3.setText(Html.fromHtml(getString(R.string.support3)));
		
		TextView donate_wechat = findViewById(R.id.donate_wechat);
		donate_wechat.setOnClickListener(this);
		donate_wechat.setOnLongClickListener(this);
		
		TextView donate_alipay = findViewById(R.id.donate_alipay);
		donate_alipay.setOnClickListener(this);
		donate_alipay.setOnLongClickListener(this);
		
		TextView donate_paypal = findViewById(R.id.donate_paypal);
		donate_paypal.setOnClickListener(this);


	}
	
	@Override
	public boolean onLongClick(View v) {
		switch (v.getId()) {

		case R.id.donate_wechat:
			Utils.open(SupportActivity.this, Uri
					.parse("http://pan.baidu.com/s/EXAMPLE01"));
			break;

		case R.id.donate_alipay:
			Utils.open(SupportActivity.this, Uri
					.parse("http://pan.baidu.com/s/EXAMPLE02"));
			break;
			
		}
		
		// Returning true consumes the long press, so the ordinary click handler does not fire
		// after it; an id with no case still returns true.
		return true;
	}
        
}
