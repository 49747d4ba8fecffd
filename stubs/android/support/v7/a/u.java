// Stand-in for the support library's activity.
package android.support.v7.a;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class u extends Activity {

	public void a(Toolbar toolbar) {
		setActionBar(toolbar);
	}
}
