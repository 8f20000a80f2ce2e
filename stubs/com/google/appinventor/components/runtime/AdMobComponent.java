// Stand-in for the ad network's components: no network is asked. A request is logged and, as a
// network that always fills with a blank ad, answered later on the main thread with AdLoaded.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public abstract class AdMobComponent implements Component
{
  private final Handler handler = new Handler(Looper.getMainLooper());
  private String adUnitId = "";
  private boolean testMode;

  public void AdUnitID(String adUnitId)
  {
    this.adUnitId = adUnitId;
  }

  public void TestMode(boolean testMode)
  {
    this.testMode = testMode;
  }

  public void LoadAd()
  {
    Log.i(getClass().getSimpleName(), "LoadAd " + adUnitId + " testMode=" + testMode);
    handler.post(() -> EventDispatcher.dispatchEvent(this, "AdLoaded"));
  }
}
