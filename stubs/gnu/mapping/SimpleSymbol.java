// Stands in for Kawa's gnu.mapping.SimpleSymbol: an interned symbol, one shared object a name.
package gnu.mapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol
{
  private static final Map<String, SimpleSymbol> TABLE = new ConcurrentHashMap<>();

  public SimpleSymbol(String name)
  {
    super(name);
  }

  /**
   * The shared symbol of this name: the first one resolved, so that symbols compare by identity.
   */
  public Object readResolve()
  {
    SimpleSymbol known = TABLE.putIfAbsent(name, this);
    return known == null ? this : known;
  }
}
