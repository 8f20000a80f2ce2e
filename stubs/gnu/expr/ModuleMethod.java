// Stands in for Kawa's gnu.expr.ModuleMethod: a procedure of a module, known by its selector.
// Called with k arguments it asks the module's matchk, then runs the module's applyk.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

public class ModuleMethod extends Procedure
{
  /**
   * The code that matchN gives for a wrong first argument; one more for each later argument.
   */
  private static final int WRONG_TYPE_OF_FIRST = -786431;
  private final ModuleBody module;
  public final int selector;
  private final Object name;

  /**
   * The argument-count code is not kept: the module's matchN rejects a call with a count it does
   * not take.
   */
  public ModuleMethod(ModuleBody module, int selector, Object name, int argumentCounts)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  @Override
  public Object apply0() throws Throwable
  {
    check(module.match0(this, CallContext.getInstance()));
    return module.apply0(this);
  }

  @Override
  public Object apply1(Object arg1) throws Throwable
  {
    check(module.match1(this, arg1, CallContext.getInstance()), arg1);
    return module.apply1(this, arg1);
  }

  @Override
  public Object apply2(Object arg1, Object arg2) throws Throwable
  {
    check(module.match2(this, arg1, arg2, CallContext.getInstance()), arg1, arg2);
    return module.apply2(this, arg1, arg2);
  }

  @Override
  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    check(module.match4(this, arg1, arg2, arg3, arg4, CallContext.getInstance()), arg1, arg2, arg3, arg4);
    return module.apply4(this, arg1, arg2, arg3, arg4);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable
  {
    switch (args.length)
    {
    case 0:
      return apply0();
    case 1:
      return apply1(args[0]);
    case 2:
      return apply2(args[0], args[1]);
    case 4:
      return apply4(args[0], args[1], args[2], args[3]);
    }
    throw rejected(ModuleBody.NO_MATCH, args);
  }

  private void check(int code, Object... args)
  {
    if (code != 0) {
      throw rejected(code, args);
    }
  }

  private IllegalArgumentException rejected(int code, Object... args)
  {
    int argument = code - WRONG_TYPE_OF_FIRST;
    if (argument >= 0 && argument < args.length) {
      return new WrongType(null, String.valueOf(name), argument + 1, args[argument]);
    }
    return new IllegalArgumentException("call to '" + name + "' has the wrong number of arguments (" + args.length + ")");
  }
}
