/*
 * Checks the serial screen end to end under Robolectric. Each test gets a freshly launched screen
 * and its top layout, then drives it through component calls, the main looper's clock, the back
 * key, event dispatch and the form's procedures. Ad requests are seen only through the log lines
 * the ad components write. The shared handler lets a test bind an event handler that counts calls
 * or throws on demand.
 */
package com.milatia.Star_Jalsha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kawa.lib.misc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SerialTest
{
  /**
   * Each name must be a public field of serial and be bound to that same object in the form
   * environment.
   */
  private static final String[] COMPONENTS = { "AdMob_Banner1", "Horizontal_Arrangement1", "Horizontal_Arrangement2",
      "Web_Viewer1", "AdMob_Interstitial1", "AdMob_Interstitial2", "Clock1" };
  private serial form;
  private ViewGroup screen;
  /**
   * Read by handler on each call: a non-null failure is thrown after calls is counted, so a
   * failing call still counts.
   */
  private Throwable failure;
  private int calls;
  /** A handler that counts its calls and throws failure when it is set. */
  private final Procedure handler = new Procedure()
  {
    @Override
    public Object applyN(Object[] args) throws Throwable
    {
      calls++;
      if (failure != null) {
        throw failure;
      }
      return null;
    }
  };

  @Before
  public void open() throws Exception
  {
    form = (serial)Launcher.launch();
    // The content frame's first child is the vertical layout the form installs in onCreate, where
    // the component views are added.
    screen = (ViewGroup)((ViewGroup)form.findViewById(android.R.id.content)).getChildAt(0);
  }

  private static Symbol symbol(String name)
  {
    return misc.string$To$Symbol(name);
  }

  /**
   * Depth-first, with each view before its children, so index 0 is the first match in layout
   * order.
   */
  private static <T extends View> List<T> views(View view, Class<T> type)
  {
    List<T> found = new ArrayList<>();
    if (type.isInstance(view)) {
      found.add(type.cast(view));
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup)view).getChildCount(); i++) {
      found.addAll(views(((ViewGroup)view).getChildAt(i), type));
    }
    return found;
  }

  /**
   * The ad components log under their class's simple name, so the tag picks a kind of ad; each
   * message holds LoadAd, the unit id and the test-mode flag.
   */
  private static List<String> adRequests(String tag)
  {
    List<String> requests = new ArrayList<>();
    ShadowLog.getLogsForTag(tag).forEach(log -> requests.add(log.msg));
    return requests;
  }

  @Test
  public void opensTheScreenFromItsQueues() throws Throwable
  {
    assertEquals("serial", form.getTitle().toString());
    assertFalse(form.getActionBar().isShowing());
    assertTrue(screen.getBackground() != null);
    for (String name : COMPONENTS) {
      Object component = serial.class.getField(name).get(form);
      assertTrue(name, component != null && form.lookupInFormEnvironment(symbol(name)) == component);
    }
    // Banner, thin bar and the arrangement holding the page, in that order.
    assertEquals(3, screen.getChildCount());
    View bar = screen.getChildAt(1);
    assertEquals(16777215, ((ColorDrawable)bar.getBackground()).getColor());
    // A height of 3 percent of the screen, truncated as HorizontalArrangement.pixels does: a
    // screen 800 px tall gives 800 * 3 / 100 = 24.
    assertEquals(form.getResources().getDisplayMetrics().heightPixels * 3 / 100, bar.getLayoutParams().height);
    ViewGroup page = (ViewGroup)screen.getChildAt(2);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, page.getLayoutParams().height);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, page.getLayoutParams().width);
    assertTrue(page.getChildAt(0) instanceof WebView);
    assertEquals("https://home.example/", shadowOf((WebView)page.getChildAt(0)).getLastLoadedUrl());
  }

  @Test
  public void initializeRequestsTheAdsAndStartsTheClock()
  {
    assertEquals(List.of("LoadAd YOUR_BANNER_AD_UNIT_ID testMode=false"), adRequests("ThunkableAdMobBanner"));
    assertEquals(List.of("LoadAd YOUR_INTERSTITIAL1_AD_UNIT_ID testMode=false", "LoadAd YOUR_INTERSTITIAL2_AD_UNIT_ID testMode=false"),
        adRequests("ThunkableAdMobInterstitial"));
    // A main-thread task still waits in the future after launch idled the looper: the clock's
    // timer has been scheduled.
    assertTrue(shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > SystemClock.uptimeMillis());
  }

  @Test
  public void bannerShowsWhenItsAdHasLoaded()
  {
    View banner = screen.getChildAt(0);
    // The banner view starts hidden, so being visible here means the AdLoaded answer, run when
    // launch idled the looper, showed it; the steps below repeat that cycle.
    assertEquals(View.VISIBLE, banner.getVisibility());
    form.AdMob_Banner1.Visible(false);
    form.AdMob_Banner1.LoadAd();
    assertEquals(View.GONE, banner.getVisibility());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.VISIBLE, banner.getVisibility());
  }

  @Test
  public void timerRequestsInterstitialOneEvery150Seconds()
  {
    // Drops the requests logged during Initialize, so only the timer's show up.
    ShadowLog.clear();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(149));
    assertEquals(List.of(), adRequests("ThunkableAdMobInterstitial"));
    // The 150th second reaches the interval, and only the first interstitial is requested.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(List.of("LoadAd YOUR_INTERSTITIAL1_AD_UNIT_ID testMode=false"), adRequests("ThunkableAdMobInterstitial"));
  }

  @Test
  public void backKeyStepsBackInThePageElseClosesTheScreen()
  {
    WebView page = views(screen, WebView.class).get(0);
    // Two entries give the page a history to go back through; the first back press uses it instead
    // of closing the screen.
    shadowOf(page).pushEntryToHistory("https://home.example/");
    shadowOf(page).pushEntryToHistory("https://home.example/next");
    form.onBackPressed();
    assertFalse(form.isFinishing());
    assertFalse(page.canGoBack());
    form.onBackPressed();
    assertTrue(form.isFinishing());
  }

  @Test
  public void failingHandlerIsReportedInAnAlert()
  {
    // Rebinds the Timer handler in the form environment, so the form's dispatch runs handler and
    // reports its throw as false.
    form.addToFormEnvironment(symbol("Clock1$Timer"), handler);
    failure = new IllegalStateException("no network");
    assertFalse(form.dispatchEvent(form.Clock1, "Clock1", "Timer", new Object[0]));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertEquals("no network", shadowOf(alert).getMessage().toString());
    // A YailRuntimeError is titled by its error type instead of the fixed Runtime Error title.
    failure = new YailRuntimeError("index 3 too large", "Select list item: Attempt to get item number 3");
    assertFalse(form.dispatchEvent(form.Clock1, "Clock1", "Timer", new Object[0]));
    assertEquals("Select list item: Attempt to get item number 3", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(form.isFinishing());
  }

  @Test
  public void eventsAreDelegatedOnlyForTheBoundComponent()
  {
    // A registration under a name the form never bound changes nothing: Clock1's own registration
    // still handles the tick.
    EventDispatcher.registerEventForDelegation(form, "Ghost", "Timer");
    assertTrue(EventDispatcher.dispatchEvent(form.Clock1, "Timer"));
    // Even bound to the same clock and given a handler, Ghost's Timer does not run it, as calls
    // stays 0.
    form.addToFormEnvironment(symbol("Ghost"), form.Clock1);
    form.addToFormEnvironment(symbol("Ghost$Timer"), handler);
    EventDispatcher.dispatchEvent(form.Clock1, "Timer");
    assertEquals(0, calls);

    form.addToFormEnvironment(symbol("Clock1$Timer"), handler);
    // The name Clock1 paired with a component other than the one bound to it is refused.
    assertFalse(form.dispatchEvent(form.AdMob_Interstitial1, "Clock1", "Timer", new Object[0]));
    assertTrue(EventDispatcher.dispatchEvent(form.Clock1, "Timer"));
    assertEquals(1, calls);
  }

  @Test
  public void replRunUpdatesTheLiveForm() throws Throwable
  {
    form.setTitle("changed");
    // The REPL flag makes run() rebuild the screen into the live form; finally resets it so later
    // tests see the app mode.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    try {
      new serial().run();
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
    assertEquals("serial", form.getTitle().toString());
    // The three first views plus three added by the REPL run, the last one holding a new page.
    assertEquals(6, screen.getChildCount());
    List<WebView> pages = views(screen.getChildAt(5), WebView.class);
    assertEquals("https://home.example/", shadowOf(pages.get(0)).getLastLoadedUrl());
    Object clock = form.lookupInFormEnvironment(symbol("Clock1"));
    // Clock1 is rebound to a new clock, whose Timer reaches the rebuilt handlers and requests one
    // interstitial.
    assertNotSame(form.Clock1, clock);
    ShadowLog.clear();
    assertTrue(EventDispatcher.dispatchEvent((com.google.appinventor.components.runtime.Clock)clock, "Timer"));
    assertEquals(1, adRequests("ThunkableAdMobInterstitial").size());
  }

  @Test
  public void proceduresCheckTheirArguments() throws Throwable
  {
    Symbol clock = symbol("Clock1");
    // Lookup gives the bound value, Boolean.FALSE for an unbound symbol, or the default passed as
    // a second argument.
    assertSame(form.Clock1, form.lookup$Mnin$Mnform$Mnenvironment.apply1(clock));
    assertSame(Boolean.FALSE, form.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("Nobody")));
    assertEquals("none", form.lookup$Mnin$Mnform$Mnenvironment.apply2(symbol("Nobody"), "none"));
    // ModuleMethod maps a match code equal to WRONG_TYPE_OF_FIRST to argument index 0, shown as #1
    // in the message.
    WrongType wrong = assertThrows(WrongType.class, () -> form.lookup$Mnin$Mnform$Mnenvironment.apply1("Clock1"));
    assertTrue(wrong.getMessage(), wrong.getMessage().contains("#1"));
    // Three arguments are refused as a wrong count, not as a wrong type.
    assertThrows(IllegalArgumentException.class, () -> form.lookup$Mnin$Mnform$Mnenvironment.apply3(clock, null, null));
    form.add$Mnto$Mnform$Mnenvironment.apply2(symbol("Nobody"), null);
    assertSame(Boolean.TRUE, form.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(symbol("Nobody")));
    assertSame(form.Clock1$Timer, form.lookup$Mnhandler.apply2("Clock1", "Timer"));
    // Appending Clock1 and $Timer yields the very symbol that symbol() gives, so both name one
    // binding.
    assertSame(symbol("Clock1$Timer"), serial.symbolAppend$V(new Object[] { clock, symbol("$Timer") }));
    assertSame(Boolean.TRUE, form.dispatchEvent.apply4(form.Clock1, "Clock1", "Timer", new Object[0]));
    form.process$Mnexception.apply1(new IllegalStateException("no network"));
    assertEquals("no network", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
  }
}
