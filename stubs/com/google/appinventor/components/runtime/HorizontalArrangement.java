// Stands in for the component runtime's HorizontalArrangement: a container that lays out its
// components side by side.
package com.google.appinventor.components.runtime;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class HorizontalArrangement implements Component, ComponentContainer
{
  private final ComponentContainer container;
  private final LinearLayout layout;

  public HorizontalArrangement(ComponentContainer container)
  {
    this.container = container;
    layout = new LinearLayout(container.$form());
    layout.setOrientation(LinearLayout.HORIZONTAL);
    container.$add(layout);
  }

  @Override
  public Form $form()
  {
    return container.$form();
  }

  @Override
  public void $add(View view)
  {
    layout.addView(view);
  }

  public void BackgroundColor(int argb)
  {
    layout.setBackgroundColor(argb);
  }

  public void Height(int height)
  {
    layout.getLayoutParams().height = pixels(height, screen().heightPixels);
    layout.requestLayout();
  }

  public void Width(int width)
  {
    layout.getLayoutParams().width = pixels(width, screen().widthPixels);
    layout.requestLayout();
  }

  private DisplayMetrics screen()
  {
    return container.$form().getResources().getDisplayMetrics();
  }

  /**
   * A length in the framework's code: 0 or more is pixels, -1 automatic, -2 fill parent, and
   * -1000-N is N percent of the screen's length.
   */
  private static int pixels(int length, int screenLength)
  {
    if (length <= -1000) {
      return screenLength * (-1000 - length) / 100;
    }
    return length == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : length == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : length;
  }
}
