// Stands in for the component runtime's WebViewer: a web page on the screen.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

public class WebViewer implements Component
{
  private final WebView webView;

  /**
   * A page has no size of its own, so the view fills its container.
   */
  public WebViewer(ComponentContainer container)
  {
    webView = new WebView(container.$form());
    webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    container.$add(webView);
  }

  public void HomeUrl(String url)
  {
    webView.loadUrl(url);
  }

  public boolean CanGoBack()
  {
    return webView.canGoBack();
  }

  public void GoBack()
  {
    webView.goBack();
  }
}
