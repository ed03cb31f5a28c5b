/*
 * Static strings holding banner and interstitial ad unit ids plus store links for rating this app
 * and more apps.
 */
package com.belvalix.phto.chnge;

public class redConst {

	public static String BANNER_AD_PUB_ID = "YOUR_BANNER_AD_UNIT_ID";
	
	public static String INTRESTITIAL_AD_PUB_ID ="YOUR_INTERSTITIAL_AD_UNIT_ID";
	 
	public static String RATE_APP_LINK = "https://play.google.com/store/apps/details?id=com.belvalix.phto.chnge";
	public static String MORE_APPS_LINK = "https://play.google.com/store/apps/developer?id=Sample+Studio";
	 
}
