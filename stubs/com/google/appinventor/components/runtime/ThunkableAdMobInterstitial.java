// Stand-in for the ad network's full-screen ad: not on the screen; its requests are those of
// AdMobComponent.
package com.google.appinventor.components.runtime;

public class ThunkableAdMobInterstitial extends AdMobComponent
{
  public ThunkableAdMobInterstitial(ComponentContainer container)
  {
  }
}
