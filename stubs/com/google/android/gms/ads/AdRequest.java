// Stand-in for the Google Mobile Ads service, which no reachable registry serves: it loads no ad.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
