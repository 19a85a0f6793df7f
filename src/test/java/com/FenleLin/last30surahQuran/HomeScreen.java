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
		ListView list = home.findViewById(R.id.MainLv);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			System.out.println(row(list, i));
		}
	}

	/** A home list row as shown: its number, English name and Arabic name. */
	static String row(ListView list, int position) {
		View row = list.getAdapter().getView(position, null, list);
		return text(row, R.id.tvDes) + "  " + text(row, R.id.tvEng) + "  " + text(row, R.id.tvUrdu);
	}

	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}
}
