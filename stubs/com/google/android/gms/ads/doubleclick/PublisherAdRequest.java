// Stand-in for the Google Mobile Ads service, which no reachable registry serves: it loads no ad.
package com.google.android.gms.ads.doubleclick;

public class PublisherAdRequest {

	public static class Builder {
		public PublisherAdRequest build() {
			return new PublisherAdRequest();
		}
	}
}
