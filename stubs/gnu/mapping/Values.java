// Stands in for Kawa's gnu.mapping.Values: here only the empty result of a procedure that returns
// nothing.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values
{
  public static final Values empty = new Values();

  private Values()
  {
  }

  /**
   * Writes a result to out: nothing for the empty result, else the value itself.
   */
  public static void writeValues(Object value, Consumer out)
  {
    if (value != empty) {
      out.writeObject(value);
    }
  }
}
