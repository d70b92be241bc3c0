/*
 * Script built-in functions selected by an integer. 0 returns the index of a value in an array, 1
 * computes a floating-point remainder with set results for NaN, zero and infinity, and any other
 * value decodes percent escapes in a string. Decoding leaves escapes of "#;/?:@&=+$," in place and
 * yields undefined on malformed input instead of throwing.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;

public final class UriFunction extends Function3 {
  public final int selector;

  public UriFunction(int selector) {
    this.selector = selector;
  }

  /**
   * Two hex digits give 0 to 255, and the cast turns values over 127 negative, so "FF" gives -1.
   */
  private static byte byteFromTwoHexChars(char[] chars) {
    int valueAsInt = Integer.parseInt(new String(chars), 16);
    return (byte) valueAsInt;
  }

  /**
   * Needs a '%' at index followed by two more characters. Anything else, including a bad hex
   * digit, throws UnsupportedEncodingException; "%4A" at index 0 gives 0x4A.
   */
  public static byte readPercentByte(int index, String uri) throws UnsupportedEncodingException {
    if ((index + 3) <= uri.length() && uri.charAt(index) == '%') {
      char[] hexChars = new char[2];
      for (int h = 0, i = index + 1; i < index + 3; ++h, ++i) {
        hexChars[h] = uri.charAt(i);
      }
      // Integer.parseInt accepts a leading sign, so without this check "%+1" would decode as 1.
      if (hexChars[0] == '+' || hexChars[0] == '-') {
        throw new UnsupportedEncodingException();
      }
      try {
        return byteFromTwoHexChars(hexChars);
      } catch (NumberFormatException e) {
        // fall-through to throw
      }
    }

    throw new UnsupportedEncodingException();
  }

  /**
   * Walks the string once, copying plain characters and replacing each escape sequence with its
   * character. An escape that decodes to a single character listed in unreservedChars is copied
   * unchanged: with "/" listed, "%2F" stays "%2F" while "%41" becomes "A".
   */
  public static String decodeUnreserved(String uri, String unreservedChars)
      throws UnsupportedEncodingException {
    Charset utf8 = Charset.forName("UTF-8");
    StringBuilder result = new StringBuilder();
    for (int i = 0; i < uri.length();) {
      char c = uri.charAt(i);
      if (c != '%') {
        result.append(c);
        i += 1;
      } else {
        byte first = readPercentByte(i, uri);
        i += 3;
        if ((first & 0x80) == 0) {
          if (unreservedChars.indexOf(first) == -1) {
            result.append((char) first);
          } else {
            result.append(uri.substring(i - 3, i));
          }
        } else {
          int byteLength;
          // Counts the lead byte's leading one bits; the shift binds before the mask. For 0xE2
          // (1110 0010) the count is 3, so two more escapes must follow.
          for (byteLength = 0; (first << byteLength & 0x80) != 0; ++byteLength) {}
          // A count of 1 marks a continuation byte, and more than 4 is not a valid UTF-8 lead
          // byte.
          if (byteLength < 2 || byteLength > 4) {
            throw new UnsupportedEncodingException();
          }
          byte[] encodedBytes = new byte[byteLength];
          encodedBytes[0] = first;
          for (int encodedByteIndex = 1; encodedByteIndex < byteLength; ++encodedByteIndex) {
            byte b = readPercentByte(i, uri);
            i += 3;
            // Each following byte must have the form 10xxxxxx.
            if ((b & 0xC0) != 0x80) {
              throw new UnsupportedEncodingException();
            }
            encodedBytes[encodedByteIndex] = b;
          }
          CharBuffer unescapedBuffer = utf8.decode(ByteBuffer.wrap(encodedBytes));
          // byteLength*3 is the length of the original escapes, for example 9 characters for a
          // three-byte sequence.
          if (unescapedBuffer.length() == 1 && unreservedChars.indexOf(unescapedBuffer.charAt(0)) != -1) {
            result.append(uri.substring(i - byteLength * 3, i));
          } else {
            result.append(unescapedBuffer);
          }
        }
      }
    }
    return result.toString();
  }

  @Override
  public ScriptValue invoke(Context2 context, ScriptValue... functionArguments) {

    switch (selector) {
      case 0:
        {

          // Argument 0 is the array itself, 1 the value sought and 2 the start index; missing ones
          // become undefined.
          int numOfArguments = functionArguments.length;
          Preconditions2.checkArgument(numOfArguments > 0 && numOfArguments <= 3);
          Preconditions2.checkArgument(functionArguments[0] instanceof ArrayValue2);

          ArrayValue2 target = (ArrayValue2) functionArguments[0];
          ScriptValue searchElement =
              ((numOfArguments >= 2) ? functionArguments[1] : UndefinedValue.UNDEFINED);
          ScriptValue fromIndex = ((numOfArguments >= 3) ? functionArguments[2] : UndefinedValue.UNDEFINED);

          ArrayList array = target.elements;
          int length = array.size();
          int index = 0;
          if (fromIndex != UndefinedValue.UNDEFINED) {
            index = (int) ValueConverter.toInteger(fromIndex);
            // A negative start counts back from the end and is clamped at 0: with length 5, -2
            // starts at 3 and -9 starts at 0. A start at or past the length gives -1.
            if (index < 0) {
              index = length - Math.abs(index);
              index = Math.max(index, 0);
            }
          }
          for (; index < length; index++) {
            // Holes are skipped, so searching for undefined never matches a missing slot.
            if (target.has(index)) {
              if (ValueConverter.sameValue(searchElement, (ScriptValue) array.get(index))) {
                return new NumberValue((double) index);
              }
            }
          }
          return new NumberValue((double) -1);
        }
      case 1:
        Preconditions2.checkArgument(functionArguments.length == 2);
        double dividend = ValueConverter.toNumber(functionArguments[0]);
        double divisor = ValueConverter.toNumber(functionArguments[1]);

        if (Double.isNaN(dividend) || Double.isNaN(divisor)) {
          return new NumberValue(Double.NaN);
        } else if (Double.isInfinite(dividend) || divisor == 0) {
          return new NumberValue(Double.NaN);
        } else if (!Double.isInfinite(dividend) && Double.isInfinite(divisor)) {
          return new NumberValue(dividend);
        } else if (dividend == 0 && divisor != 0 && !Double.isInfinite(divisor)) {
          return new NumberValue(dividend);
        }

        // Java's % truncates, so the sign follows the dividend: -7 and 3 give -1.
        double remainder = dividend % divisor;
        return new NumberValue(remainder);
      default:
        ScriptValue argument;
        // A missing argument becomes undefined before string conversion.
        if (functionArguments.length > 0) {
          argument = functionArguments[0];
          Preconditions2.checkNotNull(argument);
        } else {
          argument = UndefinedValue.UNDEFINED;
        }
        String encoded = ValueConverter.toStringValue(argument);
        String uri;

        try {
          uri = decodeUnreserved(encoded, "#;/?:@&=+$,");
        } catch (UnsupportedEncodingException e) {
          return UndefinedValue.UNDEFINED;
        }

        return new StringValue2(uri);
    }
  }
}
