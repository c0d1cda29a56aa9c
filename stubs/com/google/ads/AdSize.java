// Stand-in for the legacy AdMob SDK's AdSize, which no registry serves: lets the app's code run.
package com.google.ads;

public class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();
}
