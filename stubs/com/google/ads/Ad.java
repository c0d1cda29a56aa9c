// Stand-in for the legacy AdMob SDK's Ad, which no registry serves: lets the app's code run.
package com.google.ads;

public interface Ad {
}
