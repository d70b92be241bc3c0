/*
 * Character matcher that accepts exactly one character and prints itself as CharMatcher.is with a
 * Unicode escape.
 */
package unnamed;

public final class SingleCharMatcher extends CharMatcherBase {
  public final char expected;


  public SingleCharMatcher(char expected) {
    this.expected = expected;
  }

  @Override
  public final boolean a(char c) {
    return c == this.expected;
  }

  @Override
  public final String toString() {
    // Renders the character as a \\uXXXX escape
    char[] charArray = new char[] {'\\', 'u', '\0', '\0', '\0', '\0'};
    int value = this.expected;
    // Fills the four hex digits from the right, taking the low four bits on each pass. For
    // example, 'A' (65) becomes 0041.
    for (int i = 0; i < 4; i++) {
      charArray[5 - i] = "0123456789ABCDEF".charAt(value & 15);
      value >>= 4;
    }
    return SharedHelpers2.concat3Strings("CharMatcher.is('", String.copyValueOf(charArray), "')");
  }
}
