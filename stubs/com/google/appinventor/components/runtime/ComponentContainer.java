// Stands in for the component runtime's ComponentContainer: what a component is made in.
package com.google.appinventor.components.runtime;

import android.view.View;

public interface ComponentContainer
{
  /**
   * The screen the container is on, the context of its components' views.
   */
  Form $form();

  /**
   * Puts a component's view into this container's layout.
   */
  void $add(View view);
}
