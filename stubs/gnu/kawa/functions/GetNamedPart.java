// Stands in for Kawa's gnu.kawa.functions.GetNamedPart: object:member.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

public class GetNamedPart
{
  /**
   * apply2(object, member name) gives a procedure that calls the object's public method of that
   * name with the arguments it is given.
   */
  public static final Procedure getNamedPart = new Procedure()
  {
    @Override
    public Object applyN(Object[] args)
    {
      Object object = args[0];
      String member = args[1].toString();
      return new Procedure()
      {
        @Override
        public Object applyN(Object[] memberArgs) throws Throwable
        {
          return Invoke.call(object, object.getClass().getMethods(), member, memberArgs);
        }
      };
    }
  };
}
