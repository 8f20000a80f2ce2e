/*
 * Routes calls made through the serial form's ModuleMethod objects to the matching code on one
 * serial instance, or to its static thunks. Each ModuleMethod carries a selector number fixed in
 * the serial constructor. The matchN methods check the argument count and types for a selector and
 * store the arguments in the CallContext. The applyN methods switch on the same selector and call
 * into the form. Selectors up to 14 reach the form's environment, queueing and event helpers,
 * while 15 to 35 are zero-argument thunks, $define and event handlers. The form field must be set
 * before any of these methods is used.
 */
package com.milatia.Star_Jalsha;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * The serial constructor creates one instance per form and wires every ModuleMethod to it, so a
 * selector here stays meaningful only while it matches the number given in that constructor.
 */
public class SerialFrame extends ModuleBody
{
  /**
   * Points back to the owning form. It is assigned once in the serial constructor right after the
   * frame is built, and it is null before that.
   */
  serial form;

  /**
   * Accepts each zero-argument selector from 15 to 35 without checks because there are no
   * arguments to test. It records the method in the context and sets pc to 0, matching the
   * argument count as the other match methods do, then returns 0 to report a match.
   */
  @Override
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    case 15: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 16: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 17: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 18: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 19: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 20: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 21: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 22: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 23: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 24: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 25: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 26: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 27: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 28: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 29: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 30: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 31: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 32: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 33: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 34: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 35: 
      context.proc = method;
      context.pc = 0;
      return 0;
    }
    // Any selector not listed falls through to the ModuleBody default.
    return super.match0(method, context);
  }

  /**
   * Static selectors (15, 17, 20, 21 and 23 to 34) call serial's property thunks and do not touch
   * form. Selectors 16, 18, 19, 22 and 35 run $define and the four event handlers on the form
   * instance.
   */
  @Override
  public Object apply0(ModuleMethod method) throws Throwable
  {
    switch (method.selector)
    {
    case 15: 
      // Selector 15 is the thunk that $define queues for *the-null-value*, so that global is bound
      // to Java null.
      return serial.nullValue();
    case 16: 
      // $define is void, so Values.empty is returned as the no-values result.
      this.form.$define();
      return Values.empty;
    case 17: 
      // Selector 17 is the form-property thunk that run(CallContext) wraps in a Promise and
      // $define forces.
      return serial.setFormProperties();
    case 18: 
      return this.form.serial$Initialize();
    case 19: 
      return this.form.serial$BackPressed();
    case 20: 
      // Each component has a pair of property thunks with identical bodies. The first of each pair
      // goes to the REPL path in run(CallContext), and the Alt one goes to the queued path.
      return serial.setBannerProperties();
    case 21: 
      return serial.setBannerPropertiesAlt();
    case 22: 
      return this.form.AdMob_Banner1$AdLoaded();
    case 23: 
      return serial.setHorizontal1Properties();
    case 24: 
      return serial.setHorizontal1PropertiesAlt();
    case 25: 
      return serial.setHorizontal2Properties();
    case 26: 
      return serial.setHorizontal2PropertiesAlt();
    case 27: 
      return serial.setWebViewerProperties();
    case 28: 
      return serial.setWebViewerPropertiesAlt();
    case 29: 
      return serial.setInterstitial1Properties();
    case 30: 
      return serial.setInterstitial1PropertiesAlt();
    case 31: 
      return serial.setInterstitial2Properties();
    case 32: 
      return serial.setInterstitial2PropertiesAlt();
    case 33: 
      return serial.setClockProperties();
    case 34: 
      return serial.setClockPropertiesAlt();
    case 35: 
      return this.form.Clock1$Timer();
    }
    return super.apply0(method);
  }

  /**
   * Selectors 3, 5 and 12 require a Symbol, a Symbol and a Throwable respectively. Selectors 1, 10
   * and 11 accept any object.
   */
  @Override
  public int match1(ModuleMethod method, Object value1, CallContext context)
  {
    switch (method.selector)
    {
    case 1: 
      context.value1 = value1;
      context.proc = method;
      context.pc = 1;
      return 0;
    // Selector 3 is lookup-in-form-environment with only a symbol. The same selector also appears
    // in match2 for the form that takes a default value.
    case 3: 
      if ((value1 instanceof Symbol))
      {
        context.value1 = value1;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      // A wrong type returns a nonzero code instead of 0, so this match rejects the call.
      return -786431;
    case 5: 
      if ((value1 instanceof Symbol))
      {
        context.value1 = value1;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 10: 
      context.value1 = value1;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 11: 
      context.value1 = value1;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 12: 
      if ((value1 instanceof Throwable))
      {
        context.value1 = value1;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    }
    return super.match1(method, value1, context);
  }

  /**
   * The casts repeat the match1 type checks because apply1 can be reached without a prior match. A
   * failed cast becomes a WrongType naming the Scheme procedure and argument position 1.
   */
  @Override
  public Object apply1(ModuleMethod method, Object arg) throws Throwable
  {
    switch (method.selector)
    {
    case 1: 
      this.form.androidLogForm(arg);
      return Values.empty;
    case 3: 
      {
        Symbol symbol;
        try {
          symbol = (Symbol)arg;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg);
        }
        // With a single argument, the form's lookup defaults to Boolean.FALSE when the symbol is
        // unbound.
        return this.form.lookupInFormEnvironment(symbol);
      }
    case 5: 
      {
        Symbol symbol;
        try {
          symbol = (Symbol)arg;
        } catch (ClassCastException e) {
          throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
        }
        // The Java boolean is mapped to the canonical Boolean objects because Scheme-side code
        // compares against Boolean.FALSE by identity.
        return this.form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      }
    case 10: 
      this.form.addToFormDoAfterCreation(arg);
      return Values.empty;
    case 11: 
      this.form.sendError(arg);
      return Values.empty;
    case 12: 
      this.form.processException(arg);
      return Values.empty;
    }
    return super.apply1(method, arg);
  }

  /**
   * Selectors 2, 3 and 6 need a Symbol as the first argument and accept any second argument.
   * Selectors 7, 9 and 14 accept any two objects.
   */
  @Override
  public int match2(ModuleMethod method, Object value1, Object value2, CallContext context)
  {
    switch (method.selector)
    {
    case 2: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 3: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 6: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 7: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 9: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 14: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    }
    return super.match2(method, value1, value2, context);
  }

  /**
   * Each Symbol-taking selector casts arg1 again and reports failures as WrongType at position 1.
   * arg2 is passed through unchecked.
   */
  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    switch (method.selector)
    {
    case 2: 
      {
        Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-form-environment", 1, arg1);
        }
        this.form.addToFormEnvironment(symbol, arg2);
        return Values.empty;
      }
    case 3: 
      {
        Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        // In this form, arg2 is returned when the symbol is unbound or the form environment is
        // null.
        return this.form.lookupInFormEnvironment(symbol, arg2);
      }
    case 6: 
      {
        Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
        }
        this.form.addToGlobalVarEnvironment(symbol, arg2);
        return Values.empty;
      }
    case 7: 
      this.form.addToEvents(arg1, arg2);
      return Values.empty;
    case 9: 
      this.form.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 14: 
      // The result is the handler bound under the full event name, or Boolean.FALSE when none is
      // bound.
      return this.form.lookupHandler(arg1, arg2);
    }
    return super.apply2(method, arg1, arg2);
  }

  /**
   * Selector 8 accepts any four values. Selector 13 (dispatchEvent) checks Component, String,
   * String and Object[] in order and stops at the first mismatch. Each position returns its own
   * code, one higher than the previous position. For example, a non-String third argument returns
   * -786429 after value1 and value2 are already stored.
   */
  @Override
  public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    switch (method.selector)
    {
    case 8: 
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 13: 
      if (!(value1 instanceof Component)) {
        return -786431;
      }
      context.value1 = value1;
      if (!(value2 instanceof String)) {
        return -786430;
      }
      context.value2 = value2;
      if (!(value3 instanceof String)) {
        return -786429;
      }
      context.value3 = value3;
      if (!(value4 instanceof Object[])) {
        return -786428;
      }
      context.value4 = value4;
      context.proc = method;
      context.pc = 4;
      return 0;
    }
    return super.match4(method, value1, value2, value3, value4, context);
  }

  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    switch (method.selector)
    {
    case 8: 
      this.form.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    // Each argument is cast separately so that the WrongType names the exact failing position,
    // from 1 to 4.
    case 13: 
      {
        Component component;
        try {
          component = (Component)arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 1, arg1);
        }
        String componentName;
        try {
          componentName = (String)arg2;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try {
          eventName = (String)arg3;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 3, arg3);
        }
        Object[] args;
        try {
          args = (Object[])arg4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 4, arg4);
        }
        // The boolean is converted to canonical Boolean objects so that Scheme identity checks
        // work.
        return this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      }
    }
    return super.apply4(method, arg1, arg2, arg3, arg4);
  }
}
