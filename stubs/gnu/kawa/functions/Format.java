// Stands in for Kawa's gnu.kawa.functions.Format: Scheme's format, here with the ~A directive.
package gnu.kawa.functions;

public class Format
{
  /**
   * The format, formatAndArguments[0], with each ~A replaced by the next argument.
   */
  public static String formatToString(int column, Object... formatAndArguments)
  {
    String[] parts = formatAndArguments[0].toString().split("~A", -1);
    StringBuilder out = new StringBuilder(parts[0]);
    for (int i = 1; i < parts.length; i++) {
      out.append(formatAndArguments[i]).append(parts[i]);
    }
    return out.toString();
  }
}
