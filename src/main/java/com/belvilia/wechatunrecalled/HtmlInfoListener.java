/*
 * Opens the first link of a clicked TextView as a view intent through Utils.open; a click on text
 * without links does nothing.
 */
package com.belvilia.wechatunrecalled;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.belvilia.wechatunrecalled.b.Utils;

public class HtmlInfoListener implements View.OnClickListener {

	public HtmlInfoListener(Context context, Activity activity) {
	}

	@Override
	public void onClick(View v) {
		// The cast means this listener only works on TextViews; on any other view it throws
		// ClassCastException.
		URLSpan[] urls = ((TextView) v).getUrls();
		if (urls.length > 0) {
			Utils.open(v.getContext(), Uri.parse(urls[0].getURL()));
		}
	}
}
