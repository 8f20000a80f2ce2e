// Stands in for Kawa's gnu.kawa.reflect.Invoke: calls of Java constructors and methods.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Invoke
{
  /**
   * apply2(class name, argument) makes an object of the named class through its constructor that
   * takes the argument.
   */
  public static final Procedure make = new Procedure()
  {
    @Override
    public Object applyN(Object[] args) throws Throwable
    {
      Class<?> type = Class.forName(args[0].toString());
      return call(null, type.getConstructors(), null, Arrays.copyOfRange(args, 1, args.length));
    }
  };

  /**
   * Calls the first of the members named name (any name where it is null) that takes the
   * arguments. A number is passed as an int or float parameter, any text as a String one.
   */
  public static Object call(Object target, Executable[] members, String name, Object[] args) throws Throwable
  {
    for (Executable member : members)
    {
      if ((name != null && !name.equals(member.getName())) || member.getParameterCount() != args.length) {
        continue;
      }
      Class<?>[] types = member.getParameterTypes();
      Object[] passed = args.clone();
      for (int i = 0; i < args.length; i++)
      {
        if (args[i] instanceof Number && types[i] == int.class) {
          passed[i] = ((Number)args[i]).intValue();
        } else if (args[i] instanceof Number && types[i] == float.class) {
          passed[i] = ((Number)args[i]).floatValue();
        } else if (args[i] instanceof CharSequence && types[i] == String.class) {
          passed[i] = args[i].toString();
        }
      }
      try
      {
        Object result = member instanceof Method ? ((Method)member).invoke(target, passed) : ((Constructor<?>)member).newInstance(passed);
        // Reflection may box a boolean as a new Boolean, and Scheme code tests for Boolean.FALSE.
        return result instanceof Boolean ? Boolean.valueOf((Boolean)result) : result;
      }
      catch (IllegalArgumentException notTheseArguments)
      {
        // The parameter types do not take these arguments: try the next member.
      }
      catch (InvocationTargetException thrown)
      {
        throw thrown.getCause();
      }
    }
    throw new NoSuchMethodException((name == null ? "constructor" : name) + " taking " + Arrays.toString(args));
  }
}
