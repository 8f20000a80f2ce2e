/*
 * Launches the app's start screen under Robolectric and reports its state. launch() is shared with
 * SerialTest's setup, and start() prints the title, the title bar's state and the view tree under
 * the content frame.
 */
package com.milatia.Star_Jalsha;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android would: the launcher activity from the manifest, through its
 * lifecycle, then prints what the screen shows. Run with mvn test -Dtest=Launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher
{
  static Activity launch() throws ClassNotFoundException
  {
    // The intent comes from the manifest's launcher entry, so the class started is whichever
    // activity the manifest names, not one fixed here.
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.milatia.Star_Jalsha");
    Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() takes the activity through create, start and resume and makes it visible, so its
    // views are attached before anything reads them.
    Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
    // Runs the main-thread tasks already due, such as AdLoaded answers posted during Initialize;
    // delayed tasks, like a clock's next tick, stay queued.
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  @Test
  public void start() throws ClassNotFoundException
  {
    Activity activity = launch();
    System.out.println("title: " + activity.getTitle() + ", title bar shown: " + activity.getActionBar().isShowing());
    print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
  }

  private static void print(View view, String indent)
  {
    System.out.println(indent + view.getClass().getSimpleName() + " " + (view.getVisibility() == View.VISIBLE ? "visible" : "hidden")
        + " " + view.getWidth() + "x" + view.getHeight()
        + (view instanceof WebView ? " loaded " + shadowOf((WebView)view).getLastLoadedUrl() : ""));
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup)view).getChildCount(); i++) {
      print(((ViewGroup)view).getChildAt(i), indent + "  ");
    }
  }
}
