// Stands in for the block language's runtime module: the globals and procedures that a screen's
// compiled code calls to reach its components.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable
{
  /**
   * Boolean.FALSE in the app; live development sets it to Boolean.TRUE.
   */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St;
  /**
   * The form whose environment the procedures below look components up in.
   */
  public static Object $Stthis$Mnform$St;
  private static boolean defined;

  public static final Procedure close$Mnscreen = new Procedure()
  {
    @Override
    public Object applyN(Object[] args)
    {
      ((Form)$Stthis$Mnform$St).finish();
      return Values.empty;
    }
  };

  public runtime()
  {
    ModuleInfo.register(this);
  }

  /**
   * The module body: sets the globals, once.
   */
  @Override
  public void run()
  {
    if (!defined) {
      defined = true;
      $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
  }

  public static void initRuntime()
  {
    setThisForm();
  }

  public static void setThisForm()
  {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  private static Environment currentFormEnvironment() throws Throwable
  {
    return (Environment)SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnenvironment");
  }

  private static Object lookupInCurrentFormEnvironment(Object name) throws Throwable
  {
    return currentFormEnvironment().get((Symbol)name);
  }

  public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable
  {
    currentFormEnvironment().put(name, value);
    return Values.empty;
  }

  /**
   * Calls the property's setter of the component bound to the symbol, with the value coerced to
   * the type: text, number or boolean.
   */
  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable
  {
    Object coerced = value;
    if (type.toString().equals("text")) {
      coerced = value.toString();
    } else if (type.toString().equals("number") && !(value instanceof Number)) {
      coerced = Double.valueOf(value.toString());
    }
    return ((Procedure)GetNamedPart.getNamedPart.apply2(lookupInCurrentFormEnvironment(component), property)).apply1(coerced);
  }

  public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable
  {
    return Scheme.apply.apply2(GetNamedPart.getNamedPart.apply2(lookupInCurrentFormEnvironment(component), method), args);
  }

  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable
  {
    return Scheme.apply.apply2(procedure, args);
  }

  /**
   * Live development: makes the component in the container bound to containerName, binds it
   * under componentName and sets its properties.
   */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName, Object propertiesThunk) throws Throwable
  {
    Object component = Invoke.make.apply2(type, lookupInCurrentFormEnvironment(containerName));
    addToCurrentFormEnvironment((Symbol)componentName, component);
    return Scheme.applyToArgs.apply1(propertiesThunk);
  }
}
