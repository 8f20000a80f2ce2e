// Stands in for the component runtime's EventDispatcher: delivers the events that components fire
// to the handlers registered for them.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class EventDispatcher
{
  private record Registration(HandlesEventDispatching handler, String componentName, String eventName)
  {
  }

  private static final Set<Registration> registrations = new LinkedHashSet<>();

  public static void registerEventForDelegation(HandlesEventDispatching handler, String componentName, String eventName)
  {
    registrations.add(new Registration(handler, componentName, eventName));
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching handler, String componentName, String eventName)
  {
    registrations.remove(new Registration(handler, componentName, eventName));
  }

  public static String makeFullEventName(String componentName, String eventName)
  {
    return componentName + "$" + eventName;
  }

  /**
   * Fires eventName of component: each handler that registered the event is asked once for each
   * component name it registered it under. True when one of them ran a handler.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args)
  {
    boolean handled = false;
    // A copy, since a handler may unregister while the event is delivered.
    for (Registration registration : new ArrayList<>(registrations))
    {
      if (registration.eventName.equals(eventName)
          && registration.handler.dispatchEvent(component, registration.componentName, eventName, args)) {
        handled = true;
      }
    }
    return handled;
  }
}
