// Stand-in for the ad SDK (no ad network here): only what MainActivity calls.
package com.google.android.gms.ads.doubleclick;

/** An ad request; it carries no targeting. */
public final class PublisherAdRequest {
	private PublisherAdRequest() {
	}

	public static final class Builder {
		public PublisherAdRequest build() {
			return new PublisherAdRequest();
		}
	}
}
