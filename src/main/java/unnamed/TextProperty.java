/*
 * Holder of six color strings for the menu, focus and active states, with a readable toString.
 */
package unnamed;

public final class TextProperty {
  public String menuColor;
  public String menuTextColor;
  public String focusColor;
  public String focusTextColor;
  public String activeColor;
  public String activeTextColor;

  @Override
  public final String toString() {
    // menuColor is printed without quotes while the other five are wrapped in single quotes; the
    // last value and the closing "'}" go to StringHelper.appendToString, whose result is returned.
    StringBuilder builder = new StringBuilder("TextProperty{menuColor=");
    builder.append(menuColor);
    builder.append(", menuTextColor='");
    builder.append(menuTextColor);
    builder.append("', focusColor='");
    builder.append(focusColor);
    builder.append("', focusTextColor='");
    builder.append(focusTextColor);
    builder.append("', activeColor='");
    builder.append(activeColor);
    builder.append("', activeTextColor='");
    return StringHelper.appendToString(builder, activeTextColor, "'}");
  }
}
