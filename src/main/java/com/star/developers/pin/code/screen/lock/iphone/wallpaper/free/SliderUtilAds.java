/*
 * Holds the ad unit id that both settings screens give their interstitial ads. The field is not
 * final.
 */
package com.star.developers.pin.code.screen.lock.iphone.wallpaper.free;

public class SliderUtilAds {
	
	public static String ADMOBINIT = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
}
