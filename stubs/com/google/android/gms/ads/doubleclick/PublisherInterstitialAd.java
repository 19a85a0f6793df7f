// Stand-in for the ad SDK (no ad network here): only what MainActivity calls.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * An interstitial that loads as the SDK does on success: later, on the main thread, after which
 * isLoaded() is true and the listener hears onAdLoaded(). show() shows nothing; it logs the ad
 * unit and the ad is used up.
 */
public class PublisherInterstitialAd {
	private String adUnitId;
	private AdListener listener;
	private boolean loaded;

	public PublisherInterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(PublisherAdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loaded = true;
				if (listener != null) {
					listener.onAdLoaded();
				}
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		Log.i("Ads", "interstitial shown: " + adUnitId);
		loaded = false;
	}
}
