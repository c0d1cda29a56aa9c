// Stand-in for the legacy AdMob SDK's AdRequest, which no registry serves: lets the app's code run.
package com.google.ads;

public class AdRequest {
	public enum ErrorCode {
		NO_FILL
	}
}
