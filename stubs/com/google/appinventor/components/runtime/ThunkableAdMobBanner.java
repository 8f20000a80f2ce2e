// Stand-in for the ad network's banner: a view of a banner's height (50 dp) that shows nothing, as
// an ad view with no ad, and stays hidden until Visible(true). Its requests are those of AdMobComponent.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ThunkableAdMobBanner extends AdMobComponent
{
  private final View view;

  public ThunkableAdMobBanner(ComponentContainer container)
  {
    view = new View(container.$form());
    int height = Math.round(50 * container.$form().getResources().getDisplayMetrics().density);
    view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    view.setVisibility(View.GONE);
    container.$add(view);
  }

  public void Visible(boolean visible)
  {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }
}
