/*
 * Lists thirty entries, and on a tap records the tapped position in the static check field, then
 * opens All_surah, which reads check to choose what to show and play. The rows come from three
 * parallel arrays handed to MainAdapter, so one index selects the English name, the second name
 * and the number. onCreate also starts loading an interstitial ad, which is shown as soon as
 * loading finishes. Back on this screen opens a dialog with Rate, More and Exit choices instead of
 * closing.
 */
package com.FenleLin.last30surahQuran;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public class MainActivity extends Activity {
	/**
	 * Public static holder for the interstitial; InterstitialAdmob replaces it each time onCreate
	 * runs.
	 */
	public static PublisherInterstitialAd interstitialAd;
	ListView MainLV;
	/**
	 * Shared with All_surah: the list position of the last tapped row, from 0 to 29. It stays at 0
	 * until a row is tapped.
	 */
	public static int check;

	MainAdapter adapter;

		/**
		 * These three arrays must keep the same length and order, because MainAdapter indexes all
		 * three by the same row position and counts rows from SurahEng.
		 */
		String[] SurahEng = { "Al-Buruj", "At-Tariq",
				"Al-Ala", "Al-Ghashiyah", "Al-Fajr", "Al-Balad",
				"Ash-Shams", "Al-Layl", "Adh-Dhuha",
				"Al-Inshirah", "At-Tin", "Al-Alaq", "Al-Qadar", "Al-Bayinah",
				"Az-Zalzalah", "Al-Adiyah", "Al-Qari’ah", "At-Takathur",
				"Al-Asr", "Al-Humazah", "Al_Fil", "Al-Quraish", "Al-Maun",
				"Al-Kauthar", "Al-Kafirun", "Al-Nasr", "Al-Masad", "Al-Ikhlas",
				"Al-Falak", "An-Nas" };
		
			String[] SurahUrdu = {"سورة البروج", "سورة الطارق",
					"سورة الأعلى", "سورة الغاشية", "سورة الفجر", "سورة البلد", "سورة الشمس", "سورة الليل",
					"سورة الضحى", "سورة الشرح", "سورة التين", "سورة العلق", "سورة القدر", "سورة البينة",
					"سورة الزلزلة", "سورة العاديات", "سورة القارعة", "سورة التكاثر", "سورة العصر",
					"سورة الهمزة", "سورة الفيل", "سورة قريش", "سورة الماعون", "سورة الكوثر",
					"سورة الكافرون", "سورة النصر", "سورة المسد", "سورة الإخلاص", "سورة الفلق",
					"سورة الـناس"};
			
			String[] SurahDes = { "01", "02", "03", "04", "05", "06",
					"07", "08", "09", "10", "11", "12", "13", "14",
					"15", "16", "17", "18", "19", "20", "21", "22",
					"23", "24","25", "26", "27", "28", "29", "30" };

	
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// Starts the ad request; its listener shows the ad whenever loading completes, with no
		// further call from here.
		InterstitialAdmob();

		MainLV = findViewById(R.id.MainLv);
		adapter = new MainAdapter(MainActivity.this,
				SurahEng,SurahUrdu, SurahDes );
		MainLV.setAdapter(adapter);

		MainLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
			
				// Must be written before startActivity, because All_surah reads check in its
				// onCreate. For example, the first row stores 0, which gives Al-Buruj.
				check = position;
		
				startActivity(new Intent(getApplicationContext(),
							All_surah.class));
						
				
			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
	

	@Override
	public void onBackPressed() {
		// Back never closes this screen directly; the dialog's Exit button ends the process
		// instead.
		rate_dlg();
	}

	public void rate_dlg() {

		AlertDialog.Builder dlg_Rate = new AlertDialog.Builder(this);

		dlg_Rate.setTitle(" Rate App " + getString(R.string.app_name));

		dlg_Rate.setIcon(R.drawable.ic_launcher);

		dlg_Rate.setMessage("If you like " + getString(R.string.app_name)
				+ " .Thanks for Your Support !");

		dlg_Rate.setNegativeButton("Rate",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

						// The market scheme opens the store app on the page for this app's own
						// package id.
						Uri uri = Uri.parse("market://details?id="
								+ getApplicationContext().getPackageName());
						Intent i = new Intent(Intent.ACTION_VIEW, uri);

						try {
							startActivity(i);
						} catch (ActivityNotFoundException e) {
							// no store app installed, fall back to the web page
							uri = Uri
									.parse("https://play.google.com/store/apps/details?id="
											+ getApplicationContext()
													.getPackageName());
							i = new Intent(Intent.ACTION_VIEW, uri);
							startActivity(i);

						}

					}

				});

		// Opens a store search for a publisher, with the same fallback to the web page as the Rate
		// button.
		dlg_Rate.setPositiveButton("More", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				try {
					MainActivity.this.startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://search?q=pub:Sample Dev Studio")));
				} catch (ActivityNotFoundException e) {
					// no store app installed, fall back to the web page
					MainActivity.this.startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("https://play.google.com/store/search?q=pub:Sample Dev Studio")));
				}
			}
		});

		dlg_Rate.setNeutralButton("Exit", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

				// System.exit ends the whole process, not just this activity.
				System.exit(0);

			}
		});
		dlg_Rate.show();

	}

	/* for interstitial Ad */
	public void InterstitialAdmob() {
		interstitialAd = new PublisherInterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.Wall));
		PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
				.build();

		interstitialAd.loadAd(adRequest);
		// The listener is attached after loadAd is called. onAdLoaded checks isLoaded again before
		// calling show.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {

				if (interstitialAd.isLoaded()) {

					interstitialAd.show();

				}

			}

		});
	}


}
