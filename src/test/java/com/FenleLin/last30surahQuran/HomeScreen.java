package com.FenleLin.last30surahQuran;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Robolectric is the host here. Like a launcher, it asks the manifest for the app's
 * launch activity, takes it through its lifecycle and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreen {
	@Test
	public void launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity home = Robolectric.buildActivity(launcher, intent).setup().get();
		System.out.println(home.getString(R.string.app_name));
		ListView list = (ListView) home.findViewById(R.id.MainLv);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			System.out.println(text(row, R.id.tvDes) + "  " + text(row, R.id.tvEng) + "  "
					+ text(row, R.id.tvUrdu));
		}
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
