// Stand-in for the ad SDK (no ad network here): only what MainActivity calls.
package com.google.android.gms.ads;

/** Told when an ad has loaded. */
public abstract class AdListener {
	public void onAdLoaded() {
	}
}
