/*
 * Defines one App Inventor screen as a Kawa module. The screen is a Form subclass that creates a
 * banner ad, two horizontal arrangements, a web viewer inside the second arrangement, two
 * interstitial ads and a clock, sets their properties and wires four event handlers.
 * run(CallContext) either queues components, property thunks, handlers and events on the form when
 * not in the REPL, or applies them at once through the runtime when in the REPL. $define calls
 * run, registers the queued events with EventDispatcher, evaluates global thunks, forces
 * after-creation promises, creates the components in queue order, applies their properties and
 * initializes them. EventDispatcher then calls dispatchEvent, which looks up the handler by its
 * full event name in the form environment. Static thunks and handlers are reached through
 * ModuleMethods that SerialFrame dispatches.
 */
package com.milatia.Star_Jalsha;

import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.ThunkableAdMobBanner;
import com.google.appinventor.components.runtime.ThunkableAdMobInterstitial;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

public class serial extends Form implements Runnable {
  /**
   * Bound as the value thunk for *the-null-value* in $define. It returns Java null.
   */
  static ModuleMethod nullValueThunk = null;
  /**
   * Static property thunks, reassigned each time a serial is constructed. Plain versions are
   * handed to addComponentWithinRepl, and Alt versions to addToComponents. Each is later applied
   * with no arguments to set one component's properties.
   */
  static ModuleMethod formPropertiesThunk = null;
  static ModuleMethod bannerPropertiesThunk = null;
  static ModuleMethod bannerPropertiesThunkAlt = null;
  static ModuleMethod horizontal1PropertiesThunk = null;
  static ModuleMethod horizontal1PropertiesThunkAlt = null;
  static ModuleMethod horizontal2PropertiesThunk = null;
  static ModuleMethod horizontal2PropertiesThunkAlt = null;
  static ModuleMethod webViewerPropertiesThunk = null;
  static ModuleMethod webViewerPropertiesThunkAlt = null;
  static ModuleMethod interstitial1PropertiesThunk = null;
  static ModuleMethod interstitial1PropertiesThunkAlt = null;
  static ModuleMethod interstitial2PropertiesThunk = null;
  static ModuleMethod interstitial2PropertiesThunkAlt = null;
  static ModuleMethod clockPropertiesThunk = null;
  static ModuleMethod clockPropertiesThunkAlt = null;
  /**
   * run(CallContext) resets this to null, and $define assigns the instance only after run has
   * returned.
   */
  public static serial serial;
  static final SimpleSymbol LOOKUP_HANDLER;
  static final SimpleSymbol DISPATCH_EVENT;
  static final SimpleSymbol SEND_ERROR;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol ADD_TO_COMPONENTS;
  static final SimpleSymbol ADD_TO_EVENTS;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol ANDROID_LOG_FORM;
  static final SimpleSymbol TIMER;
  static final SimpleSymbol CLOCK1_TIMER;
  static final FString CLOCK_CLASS_ALT;
  static final IntNum TIMER_INTERVAL_VALUE;
  static final SimpleSymbol TIMER_INTERVAL;
  static final FString CLOCK_CLASS;
  static final FString INTERSTITIAL2_CLASS_ALT;
  static final FString INTERSTITIAL2_CLASS;
  static final FString INTERSTITIAL1_CLASS_ALT;
  static final FString INTERSTITIAL1_CLASS;
  static final FString WEB_VIEWER_CLASS_ALT;
  static final SimpleSymbol HOME_URL;
  static final FString WEB_VIEWER_CLASS;
  static final FString HORIZONTAL2_CLASS_ALT;
  static final SimpleSymbol WIDTH;
  static final IntNum HORIZONTAL2_SIZE;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT2;
  static final FString HORIZONTAL2_CLASS;
  static final FString HORIZONTAL1_CLASS_ALT;
  static final IntNum HORIZONTAL1_HEIGHT;
  static final SimpleSymbol HEIGHT;
  static final SimpleSymbol NUMBER;
  static final IntNum HORIZONTAL1_BACKGROUND_COLOR;
  static final SimpleSymbol BACKGROUND_COLOR;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT1;
  static final FString HORIZONTAL1_CLASS;
  static final SimpleSymbol AD_LOADED;
  static final SimpleSymbol ADMOB_BANNER1_AD_LOADED;
  static final SimpleSymbol VISIBLE;
  static final FString BANNER_CLASS_ALT;
  static final SimpleSymbol TEST_MODE;
  static final SimpleSymbol AD_UNIT_ID;
  static final FString BANNER_CLASS;
  static final SimpleSymbol BACK_PRESSED;
  static final SimpleSymbol SERIAL_BACK_PRESSED;
  static final SimpleSymbol GO_BACK;
  static final SimpleSymbol CAN_GO_BACK;
  static final SimpleSymbol WEB_VIEWER1;
  static final SimpleSymbol INITIALIZE;
  static final SimpleSymbol SERIAL_INITIALIZE;
  static final SimpleSymbol TIMER_ENABLED;
  static final SimpleSymbol CLOCK1;
  static final SimpleSymbol ADMOB_INTERSTITIAL2;
  static final SimpleSymbol ADMOB_INTERSTITIAL1;
  static final SimpleSymbol LOAD_AD;
  static final SimpleSymbol ADMOB_BANNER1;
  static final SimpleSymbol BOOLEAN;
  static final SimpleSymbol TITLE_VISIBLE;
  static final SimpleSymbol TITLE;
  static final SimpleSymbol SIZING;
  static final SimpleSymbol BACKGROUND_IMAGE;
  static final SimpleSymbol TEXT;
  static final SimpleSymbol APP_NAME;
  static final SimpleSymbol THE_NULL_VALUE;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol SERIAL;
  public Boolean $Stdebug$Mnform$St;
  /**
   * These fields stay null until $define creates each component and writes it into the field by
   * name through SlotSet. Each field name must therefore equal the component's symbol, for example
   * AdMob_Banner1.
   */
  public ThunkableAdMobBanner AdMob_Banner1;
  public ThunkableAdMobInterstitial AdMob_Interstitial1;
  public ThunkableAdMobInterstitial AdMob_Interstitial2;
  public Clock Clock1;
  public HorizontalArrangement Horizontal_Arrangement1;
  public HorizontalArrangement Horizontal_Arrangement2;
  public WebViewer Web_Viewer1;
  /**
   * The queues are built with cons, so the newest entry comes first. $define reverses the
   * component, global-variable and after-creation queues to restore registration order, but walks
   * the event queue as stored.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Binds handler names, component names and the form's own symbol to their values. dispatchEvent,
   * lookupHandler and component creation all read this environment.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * These wrap the instance methods as Scheme procedures. Each is built in the constructor with a
   * selector that SerialFrame maps back to the method.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod serial$Initialize;
  public final ModuleMethod serial$BackPressed;
  public final ModuleMethod AdMob_Banner1$AdLoaded;
  public final ModuleMethod Clock1$Timer;

  static
  {
    try
    {
      // readResolve maps each new symbol to the shared symbol for its name, so these compare by
      // identity with symbols created elsewhere in the runtime.
      LOOKUP_HANDLER = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
      DISPATCH_EVENT = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
      SEND_ERROR = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      ADD_TO_GLOBAL_VARS = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_COMPONENTS = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_EVENTS = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
      ANDROID_LOG_FORM = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
      TIMER = (SimpleSymbol)new SimpleSymbol("Timer").readResolve();
      CLOCK1_TIMER = (SimpleSymbol)new SimpleSymbol("Clock1$Timer").readResolve();
      // Each plain/Alt pair of class-name strings holds the same text, and the pair is split
      // between the REPL and queued paths.
      CLOCK_CLASS_ALT = new FString("com.google.appinventor.components.runtime.Clock");
      TIMER_INTERVAL_VALUE = IntNum.make(150000);
      TIMER_INTERVAL = (SimpleSymbol)new SimpleSymbol("TimerInterval").readResolve();
      CLOCK_CLASS = new FString("com.google.appinventor.components.runtime.Clock");
      INTERSTITIAL2_CLASS_ALT = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
      INTERSTITIAL2_CLASS = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
      INTERSTITIAL1_CLASS_ALT = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
      INTERSTITIAL1_CLASS = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
      WEB_VIEWER_CLASS_ALT = new FString("com.google.appinventor.components.runtime.WebViewer");
      HOME_URL = (SimpleSymbol)new SimpleSymbol("HomeUrl").readResolve();
      WEB_VIEWER_CLASS = new FString("com.google.appinventor.components.runtime.WebViewer");
      HORIZONTAL2_CLASS_ALT = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      WIDTH = (SimpleSymbol)new SimpleSymbol("Width").readResolve();
      HORIZONTAL2_SIZE = IntNum.make(-2);
      HORIZONTAL_ARRANGEMENT2 = (SimpleSymbol)new SimpleSymbol("Horizontal_Arrangement2").readResolve();
      HORIZONTAL2_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL1_CLASS_ALT = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL1_HEIGHT = IntNum.make(-1003);
      HEIGHT = (SimpleSymbol)new SimpleSymbol("Height").readResolve();
      NUMBER = (SimpleSymbol)new SimpleSymbol("number").readResolve();
      HORIZONTAL1_BACKGROUND_COLOR = IntNum.make(16777215);
      BACKGROUND_COLOR = (SimpleSymbol)new SimpleSymbol("BackgroundColor").readResolve();
      HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol)new SimpleSymbol("Horizontal_Arrangement1").readResolve();
      HORIZONTAL1_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      AD_LOADED = (SimpleSymbol)new SimpleSymbol("AdLoaded").readResolve();
      ADMOB_BANNER1_AD_LOADED = (SimpleSymbol)new SimpleSymbol("AdMob_Banner1$AdLoaded").readResolve();
      VISIBLE = (SimpleSymbol)new SimpleSymbol("Visible").readResolve();
      BANNER_CLASS_ALT = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
      TEST_MODE = (SimpleSymbol)new SimpleSymbol("TestMode").readResolve();
      AD_UNIT_ID = (SimpleSymbol)new SimpleSymbol("AdUnitID").readResolve();
      BANNER_CLASS = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
      BACK_PRESSED = (SimpleSymbol)new SimpleSymbol("BackPressed").readResolve();
      SERIAL_BACK_PRESSED = (SimpleSymbol)new SimpleSymbol("serial$BackPressed").readResolve();
      GO_BACK = (SimpleSymbol)new SimpleSymbol("GoBack").readResolve();
      CAN_GO_BACK = (SimpleSymbol)new SimpleSymbol("CanGoBack").readResolve();
      WEB_VIEWER1 = (SimpleSymbol)new SimpleSymbol("Web_Viewer1").readResolve();
      INITIALIZE = (SimpleSymbol)new SimpleSymbol("Initialize").readResolve();
      SERIAL_INITIALIZE = (SimpleSymbol)new SimpleSymbol("serial$Initialize").readResolve();
      TIMER_ENABLED = (SimpleSymbol)new SimpleSymbol("TimerEnabled").readResolve();
      CLOCK1 = (SimpleSymbol)new SimpleSymbol("Clock1").readResolve();
      ADMOB_INTERSTITIAL2 = (SimpleSymbol)new SimpleSymbol("AdMob_Interstitial2").readResolve();
      ADMOB_INTERSTITIAL1 = (SimpleSymbol)new SimpleSymbol("AdMob_Interstitial1").readResolve();
      LOAD_AD = (SimpleSymbol)new SimpleSymbol("LoadAd").readResolve();
      ADMOB_BANNER1 = (SimpleSymbol)new SimpleSymbol("AdMob_Banner1").readResolve();
      BOOLEAN = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
      TITLE_VISIBLE = (SimpleSymbol)new SimpleSymbol("TitleVisible").readResolve();
      TITLE = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
      SIZING = (SimpleSymbol)new SimpleSymbol("Sizing").readResolve();
      BACKGROUND_IMAGE = (SimpleSymbol)new SimpleSymbol("BackgroundImage").readResolve();
      TEXT = (SimpleSymbol)new SimpleSymbol("text").readResolve();
      APP_NAME = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
      THE_NULL_VALUE = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
      SERIAL = (SimpleSymbol)new SimpleSymbol("serial").readResolve();
    }
    catch (Throwable thrown)
    {
      // A failure during static initialization is rethrown unchecked.
      throw rethrow(thrown);
    }
  }

  public final void run(CallContext ctx) throws Throwable
  {
    // REPL branches write their results to this consumer. The no-argument run() installs a
    // VoidConsumer, so those results are discarded there.
    Consumer result = ctx.consumer;
    ((Runnable)require.find("com.google.youngandroid.runtime")).run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // The environment names derive from the screen symbol. The form environment is named serial,
    // and the global one is named serial-global-vars.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(SERIAL));
    FString globalEnvironmentName = strings.stringAppend(misc.symbol$To$String(SERIAL), "-global-vars");
    global$Mnvar$Mnenvironment = Environment.make(globalEnvironmentName == null ? null : globalEnvironmentName.toString());
    // Cleared here because $define publishes the instance only after this body finishes.
    serial = null;
    form$Mnname$Mnsymbol = SERIAL;
    // The queues restart empty on each run, so entries from an earlier run are dropped.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable)require.find("com.google.youngandroid.runtime")).run();
    // Outside the REPL, properties, handlers and components are queued and applied in $define().
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      // The form properties are wrapped in a Promise. $define forces it after the globals are
      // evaluated and before any component is created.
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    } else {
      // The REPL branch sets the same five properties as setFormProperties, directly on the
      // current form.
      runtime.setAndCoerceProperty$Ex(SERIAL, APP_NAME, "Star_Jalsha", TEXT);
      runtime.setAndCoerceProperty$Ex(SERIAL, BACKGROUND_IMAGE, "1111.jpg", TEXT);
      runtime.setAndCoerceProperty$Ex(SERIAL, SIZING, "Responsive", TEXT);
      runtime.setAndCoerceProperty$Ex(SERIAL, TITLE, "serial", TEXT);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SERIAL, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN), result);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      // Handlers are bound under names such as serial$Initialize, which lookupHandler rebuilds
      // from the component and event names through EventDispatcher.makeFullEventName.
      addToFormEnvironment(SERIAL_INITIALIZE, serial$Initialize);
    } else {
      runtime.addToCurrentFormEnvironment(SERIAL_INITIALIZE, serial$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      // The event is only recorded here. $define registers it with EventDispatcher once the form
      // is fully set up.
      addToEvents(SERIAL, INITIALIZE);
    } else {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "serial", "Initialize");
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToFormEnvironment(SERIAL_BACK_PRESSED, serial$BackPressed);
    } else {
      runtime.addToCurrentFormEnvironment(SERIAL_BACK_PRESSED, serial$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToEvents(SERIAL, BACK_PRESSED);
    } else {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "serial", "BackPressed");
    }
    // Each component field is cleared before its component is queued, and $define fills it in
    // again.
    this.AdMob_Banner1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(SERIAL, BANNER_CLASS_ALT, ADMOB_BANNER1, bannerPropertiesThunkAlt);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(SERIAL, BANNER_CLASS, ADMOB_BANNER1, bannerPropertiesThunk), result);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToFormEnvironment(ADMOB_BANNER1_AD_LOADED, AdMob_Banner1$AdLoaded);
    } else {
      runtime.addToCurrentFormEnvironment(ADMOB_BANNER1_AD_LOADED, AdMob_Banner1$AdLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToEvents(ADMOB_BANNER1, AD_LOADED);
    } else {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "AdMob_Banner1", "AdLoaded");
    }
    this.Horizontal_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(SERIAL, HORIZONTAL1_CLASS_ALT, HORIZONTAL_ARRANGEMENT1, horizontal1PropertiesThunkAlt);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(SERIAL, HORIZONTAL1_CLASS, HORIZONTAL_ARRANGEMENT1, horizontal1PropertiesThunk), result);
    }
    this.Horizontal_Arrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(SERIAL, HORIZONTAL2_CLASS_ALT, HORIZONTAL_ARRANGEMENT2, horizontal2PropertiesThunkAlt);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(SERIAL, HORIZONTAL2_CLASS, HORIZONTAL_ARRANGEMENT2, horizontal2PropertiesThunk), result);
    }
    this.Web_Viewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      // Web_Viewer1 lives in Horizontal_Arrangement2, so that arrangement must be queued first.
      // $define looks up each container in the form environment while creating components in queue
      // order.
      addToComponents(HORIZONTAL_ARRANGEMENT2, WEB_VIEWER_CLASS_ALT, WEB_VIEWER1, webViewerPropertiesThunkAlt);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2, WEB_VIEWER_CLASS, WEB_VIEWER1, webViewerPropertiesThunk), result);
    }
    this.AdMob_Interstitial1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(SERIAL, INTERSTITIAL1_CLASS_ALT, ADMOB_INTERSTITIAL1, interstitial1PropertiesThunkAlt);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(SERIAL, INTERSTITIAL1_CLASS, ADMOB_INTERSTITIAL1, interstitial1PropertiesThunk), result);
    }
    this.AdMob_Interstitial2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(SERIAL, INTERSTITIAL2_CLASS_ALT, ADMOB_INTERSTITIAL2, interstitial2PropertiesThunkAlt);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(SERIAL, INTERSTITIAL2_CLASS, ADMOB_INTERSTITIAL2, interstitial2PropertiesThunk), result);
    }
    this.Clock1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(SERIAL, CLOCK_CLASS_ALT, CLOCK1, clockPropertiesThunkAlt);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(SERIAL, CLOCK_CLASS, CLOCK1, clockPropertiesThunk), result);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToFormEnvironment(CLOCK1_TIMER, Clock1$Timer);
    } else {
      runtime.addToCurrentFormEnvironment(CLOCK1_TIMER, Clock1$Timer);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToEvents(CLOCK1, TIMER);
    } else {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Clock1", "Timer");
    }
    // Runs only after every component, handler and event has been queued or applied.
    runtime.initRuntime();
  }

  /**
   * Applied when $define forces the Promise from run. It returns the result of the last property
   * set, which becomes the thunk's value.
   */
  static Object setFormProperties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SERIAL, APP_NAME, "Star_Jalsha", TEXT);
    runtime.setAndCoerceProperty$Ex(SERIAL, BACKGROUND_IMAGE, "1111.jpg", TEXT);
    runtime.setAndCoerceProperty$Ex(SERIAL, SIZING, "Responsive", TEXT);
    runtime.setAndCoerceProperty$Ex(SERIAL, TITLE, "serial", TEXT);
    return runtime.setAndCoerceProperty$Ex(SERIAL, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN);
  }

  /**
   * Handler for the screen's Initialize event. It loads the banner and both interstitials, then
   * enables the clock, whose Timer handler reloads the first interstitial on each tick.
   */
  public Object serial$Initialize() throws Throwable
  {
    runtime.setThisForm();
    runtime.callComponentMethod(ADMOB_BANNER1, LOAD_AD, LList.Empty, LList.Empty);
    runtime.callComponentMethod(ADMOB_INTERSTITIAL1, LOAD_AD, LList.Empty, LList.Empty);
    runtime.callComponentMethod(ADMOB_INTERSTITIAL2, LOAD_AD, LList.Empty, LList.Empty);
    return runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_ENABLED, Boolean.TRUE, BOOLEAN);
  }

  /**
   * Any CanGoBack result other than Boolean.FALSE counts as true, so the web viewer steps back in
   * its history. Otherwise, the close-screen primitive closes the screen.
   */
  public Object serial$BackPressed() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callComponentMethod(WEB_VIEWER1, CAN_GO_BACK, LList.Empty, LList.Empty) != Boolean.FALSE
        ? runtime.callComponentMethod(WEB_VIEWER1, GO_BACK, LList.Empty, LList.Empty)
        : runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  /**
   * Sets AdUnitID before TestMode. setBannerPropertiesAlt has the same body for the queued path.
   */
  static Object setBannerProperties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1, AD_UNIT_ID, "YOUR_BANNER_AD_UNIT_ID", TEXT);
    return runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1, TEST_MODE, Boolean.FALSE, BOOLEAN);
  }

  static Object setBannerPropertiesAlt() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1, AD_UNIT_ID, "YOUR_BANNER_AD_UNIT_ID", TEXT);
    return runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1, TEST_MODE, Boolean.FALSE, BOOLEAN);
  }

  /**
   * The banner is made visible only once an ad has loaded. The property-set result is the
   * handler's value.
   */
  public Object AdMob_Banner1$AdLoaded() throws Throwable
  {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1, VISIBLE, Boolean.TRUE, BOOLEAN);
  }

  /**
   * Sets the background color and then the height of the first arrangement, both coerced as
   * numbers.
   */
  static Object setHorizontal1Properties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, BACKGROUND_COLOR, HORIZONTAL1_BACKGROUND_COLOR, NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, HEIGHT, HORIZONTAL1_HEIGHT, NUMBER);
  }

  static Object setHorizontal1PropertiesAlt() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, BACKGROUND_COLOR, HORIZONTAL1_BACKGROUND_COLOR, NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, HEIGHT, HORIZONTAL1_HEIGHT, NUMBER);
  }

  /**
   * A single constant, HORIZONTAL2_SIZE, is used for both the height and the width.
   */
  static Object setHorizontal2Properties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, HEIGHT, HORIZONTAL2_SIZE, NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, WIDTH, HORIZONTAL2_SIZE, NUMBER);
  }

  static Object setHorizontal2PropertiesAlt() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, HEIGHT, HORIZONTAL2_SIZE, NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, WIDTH, HORIZONTAL2_SIZE, NUMBER);
  }

  /**
   * Only HomeUrl is set, as text.
   */
  static Object setWebViewerProperties() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HOME_URL, "https://home.example/", TEXT);
  }

  static Object setWebViewerPropertiesAlt() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HOME_URL, "https://home.example/", TEXT);
  }

  static Object setInterstitial1Properties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL1, AD_UNIT_ID, "YOUR_INTERSTITIAL1_AD_UNIT_ID", TEXT);
    return runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL1, TEST_MODE, Boolean.FALSE, BOOLEAN);
  }

  static Object setInterstitial1PropertiesAlt() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL1, AD_UNIT_ID, "YOUR_INTERSTITIAL1_AD_UNIT_ID", TEXT);
    return runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL1, TEST_MODE, Boolean.FALSE, BOOLEAN);
  }

  static Object setInterstitial2Properties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL2, AD_UNIT_ID, "YOUR_INTERSTITIAL2_AD_UNIT_ID", TEXT);
    return runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL2, TEST_MODE, Boolean.FALSE, BOOLEAN);
  }

  static Object setInterstitial2PropertiesAlt() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL2, AD_UNIT_ID, "YOUR_INTERSTITIAL2_AD_UNIT_ID", TEXT);
    return runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL2, TEST_MODE, Boolean.FALSE, BOOLEAN);
  }

  /**
   * Sets TimerInterval to TIMER_INTERVAL_VALUE. The timer itself is enabled only in
   * serial$Initialize.
   */
  static Object setClockProperties() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_INTERVAL, TIMER_INTERVAL_VALUE, NUMBER);
  }

  static Object setClockPropertiesAlt() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_INTERVAL, TIMER_INTERVAL_VALUE, NUMBER);
  }

  /**
   * Reloads only the first interstitial on each tick. The second is loaded once, in Initialize.
   */
  public Object Clock1$Timer() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callComponentMethod(ADMOB_INTERSTITIAL1, LOAD_AD, LList.Empty, LList.Empty);
  }

  /**
   * The body is empty, so messages are dropped, although callers still build them with Format.
   */
  public void androidLogForm(Object message)
  {
  }

  /**
   * Logs the binding and then stores it, so a later put for the same symbol replaces the earlier
   * value.
   */
  public void addToFormEnvironment(Symbol symbol, Object value)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, value));
    this.form$Mnenvironment.put(symbol, value);
  }

  /**
   * Returns defaultValue when the environment is null or the symbol is unbound. A symbol bound to
   * null returns null, not the default.
   */
  public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue)
  {
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol) ? this.form$Mnenvironment.get(symbol) : defaultValue;
  }

  /**
   * Requires form-environment to have been created by run(CallContext).
   */
  public boolean isBoundInFormEnvironment(Symbol symbol)
  {
    return this.form$Mnenvironment.isBound(symbol);
  }

  public void addToGlobalVarEnvironment(Symbol symbol, Object value)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(symbol, value);
  }

  /**
   * Prepends a (component . event) pair. Duplicates are kept, and $define passes every entry to
   * EventDispatcher.
   */
  public void addToEvents(Object componentName, Object eventName)
  {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Prepends a four-element list of container, class name, component name and thunk. $define reads
   * these back with car, cadr, caddr and cadddr.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  /**
   * Prepends a (var thunk) list. $define applies the thunk and binds var to the result in the
   * global environment.
   */
  public void addToGlobalVars(Object var, Object valueThunk)
  {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * $define forces every queued entry, oldest first.
   */
  public void addToFormDoAfterCreation(Object thunk)
  {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * A null error is passed on as null rather than as the text "null".
   */
  public void sendError(Object error)
  {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Fetches the message through Kawa's named-part lookup of getMessage. The alert uses the
   * YailRuntimeError's error type or "Runtime Error" for any other exception, and passes "End
   * Application" as the last argument. Anything thrown here is rethrown unchecked.
   */
  public void processException(Object exception)
  {
    try
    {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, GET_MESSAGE));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), (exception instanceof YailRuntimeError) ? ((YailRuntimeError)exception).getErrorType() : "Runtime Error", "End Application");
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns true only when the component name is bound to this exact component object and its
   * handler runs without throwing. An unbound name unregisters the event, while a name bound to
   * another object just returns false.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    boolean result = false;
    SimpleSymbol componentNameSym = misc.string$To$Symbol(componentName);
    if (isBoundInFormEnvironment(componentNameSym))
    {
      if (lookupInFormEnvironment(componentNameSym) == component)
      {
        Object eventClosure = lookupHandler(componentName, eventName);
        try
        {
          // The Java argument array is converted to a Scheme list from index 0 and applied to the
          // handler.
          Scheme.apply.apply2(eventClosure, LList.makeList(args, 0));
          result = true;
        }
        catch (Throwable e)
        {
          // A failing handler is logged, printed and reported through processException, and the
          // result stays false.
          androidLogForm(e.getMessage());
          e.printStackTrace();
          processException(e);
        }
      }
    }
    else {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    }
    return result;
  }

  /**
   * Both names are stringified, with null kept as null, then joined into the full event name and
   * looked up with Boolean.FALSE as the default.
   */
  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  /**
   * Builds the form in a fixed order: run the body, publish the instance, register events, bind
   * globals, force the after-creation thunks, then create, configure and initialize the
   * components.
   */
  @Override
  public void $define()
  {
    try
    {
      // Scheme must be the default language before the module body is evaluated.
      Language.setDefaults(Scheme.getInstance());
      try
      {
        // If an Exception escapes the body, it is reported through processException and setup
        // continues with whatever was queued.
        run();
      }
      catch (Exception ex)
      {
        androidLogForm(ex.getMessage());
        processException(ex);
      }
      // Components placed directly on the screen use SERIAL as their container. Binding the form
      // under that symbol now lets component creation find it.
      serial = this;
      addToFormEnvironment(SERIAL, this);
      // Registers each queued (component . event) pair for delegation to this form.
      for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = ((Pair)rest).getCdr())
      {
        Object eventInfo = ((Pair)rest).getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameText = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameText, eventName == null ? null : eventName.toString());
      }
      try
      {
        // Added last and therefore evaluated last after the reverse. With no other globals queued
        // on this screen, it is the only entry.
        addToGlobalVars(THE_NULL_VALUE, nullValueThunk);
        for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = ((Pair)rest).getCdr())
        {
          Object varAndThunk = ((Pair)rest).getCar();
          Object var = lists.car.apply1(varAndThunk);
          Object valueThunk = lists.cadr.apply1(varAndThunk);
          // Each queued var must be a Symbol, or the cast throws ClassCastException.
          addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(valueThunk));
        }
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair)rest).getCdr())
        {
          // Here the only entry is the form-property Promise queued by run.
          misc.force(((Pair)rest).getCar());
        }
        // Reversed once and reused by all three passes, so creation, property setting and
        // Initialize all follow queue order: AdMob_Banner1, Horizontal_Arrangement1,
        // Horizontal_Arrangement2, Web_Viewer1, AdMob_Interstitial1, AdMob_Interstitial2, Clock1.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        // Create every component inside its container and bind it to its field and name.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair)rest).getCdr())
        {
          Object componentInfo = ((Pair)rest).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          // For Web_Viewer1, this finds Horizontal_Arrangement2, which was created and bound
          // earlier in this same loop.
          Object container = lookupInFormEnvironment((Symbol)containerName);
          // Instantiates the class named by the componentType string, passing the container as the
          // constructor argument.
          Object component = Invoke.make.apply2(componentType, container);
          // The component is stored both in the field named after it and in the form environment,
          // so Scheme lookups and Java fields agree.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
          addToFormEnvironment((Symbol)componentName, component);
        }
        // Apply the design-time properties of each component.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair)rest).getCdr())
        {
          Object componentInfo = ((Pair)rest).getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // A Boolean.FALSE thunk means the component has no properties to apply.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair)rest).getCdr())
        {
          Object componentInfo = ((Pair)rest).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // Reads each component back from its field and passes it to callInitialize, only after
          // every component exists and has its properties set.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      }
      catch (YailRuntimeError ex)
      {
        // Only YailRuntimeError is reported here. Other throwables reach the outer catch and are
        // rethrown unchecked.
        processException(ex);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  /**
   * Each argument must be a Symbol. The names are collected in reverse, restored with
   * reverseInPlace, string-appended and turned back into a symbol, so the symbols a and b yield
   * ab.
   */
  public static SimpleSymbol symbolAppend$V(Object[] args) throws Throwable
  {
    LList names = LList.Empty;
    Object rest = LList.makeList(args, 0);
    while (rest != LList.Empty)
    {
      Pair pair = (Pair)rest;
      rest = pair.getCdr();
      names = Pair.make(misc.symbol$To$String((Symbol)pair.getCar()), names);
    }
    Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    return misc.string$To$Symbol((CharSequence)appended);
  }

  /**
   * Body of selector 15. It supplies the initial value of *the-null-value*.
   */
  static Object nullValue()
  {
    return null;
  }

  /**
   * Registers the module and builds one SerialFrame bound to this form. Each selector given to a
   * ModuleMethod below must match the case that SerialFrame's switch statements use for the same
   * method.
   */
  public serial()
  {
    ModuleInfo.register(this);
    SerialFrame frame = new SerialFrame();
    frame.form = this;
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, ANDROID_LOG_FORM, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, ADD_TO_FORM_ENVIRONMENT, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, ADD_TO_EVENTS, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 11, SEND_ERROR, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, DISPATCH_EVENT, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 14, LOOKUP_HANDLER, 8194);
    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime1117715468384980607.scm:552");
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    formPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
    this.serial$Initialize = new ModuleMethod(frame, 18, SERIAL_INITIALIZE, 0);
    this.serial$BackPressed = new ModuleMethod(frame, 19, SERIAL_BACK_PRESSED, 0);
    bannerPropertiesThunk = new ModuleMethod(frame, 20, null, 0);
    bannerPropertiesThunkAlt = new ModuleMethod(frame, 21, null, 0);
    this.AdMob_Banner1$AdLoaded = new ModuleMethod(frame, 22, ADMOB_BANNER1_AD_LOADED, 0);
    horizontal1PropertiesThunk = new ModuleMethod(frame, 23, null, 0);
    horizontal1PropertiesThunkAlt = new ModuleMethod(frame, 24, null, 0);
    horizontal2PropertiesThunk = new ModuleMethod(frame, 25, null, 0);
    horizontal2PropertiesThunkAlt = new ModuleMethod(frame, 26, null, 0);
    webViewerPropertiesThunk = new ModuleMethod(frame, 27, null, 0);
    webViewerPropertiesThunkAlt = new ModuleMethod(frame, 28, null, 0);
    interstitial1PropertiesThunk = new ModuleMethod(frame, 29, null, 0);
    interstitial1PropertiesThunkAlt = new ModuleMethod(frame, 30, null, 0);
    interstitial2PropertiesThunk = new ModuleMethod(frame, 31, null, 0);
    interstitial2PropertiesThunkAlt = new ModuleMethod(frame, 32, null, 0);
    clockPropertiesThunk = new ModuleMethod(frame, 33, null, 0);
    clockPropertiesThunkAlt = new ModuleMethod(frame, 34, null, 0);
    this.Clock1$Timer = new ModuleMethod(frame, 35, CLOCK1_TIMER, 0);
  }

  /**
   * Used by SerialFrame's one-argument lookup and by dispatchEvent. Unbound symbols give
   * Boolean.FALSE.
   */
  public Object lookupInFormEnvironment(Symbol symbol)
  {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Runnable entry point. It runs the body with a VoidConsumer and then hands the saved consumer
   * and any error to ModuleBody.runCleanup.
   */
  @Override
  public void run()
  {
    CallContext ctx = CallContext.getInstance();
    Consumer savedConsumer = ctx.consumer;
    ctx.consumer = VoidConsumer.instance;
    Throwable error;
    try
    {
      run(ctx);
      error = null;
    }
    catch (Throwable thrown)
    {
      error = thrown;
    }
    ModuleBody.runCleanup(ctx, error, savedConsumer);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
