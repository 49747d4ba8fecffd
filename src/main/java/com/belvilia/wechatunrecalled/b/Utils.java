/*
 * Static helpers that show a toast and start a view intent for a URI.
 */
package com.belvilia.wechatunrecalled.b;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public class Utils {

	public static void toast(Context context, String text, int duration) {
		Toast.makeText(context, text, duration).show();
	}

	public static void open(Context context, Uri uri) {
		// FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start the activity.
		context.startActivity(new Intent(Intent.ACTION_VIEW, uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}
}
