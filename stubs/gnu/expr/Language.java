// Stands in for Kawa's gnu.expr.Language: the language that evaluation defaults to. Nothing here
// evaluates source, so the default is not kept.
package gnu.expr;

public class Language
{
  public static void setDefaults(Language language)
  {
  }
}
