/*
 * Checks that a TLS peer certificate covers a hostname. verify takes the first peer certificate
 * and passes it to verifyHostname. That method matches IP-looking hosts against IP subject
 * alternative names (type 7) and other hosts against DNS names (type 2), using matchesDomain's
 * wildcard rules. Only when the certificate has no DNS name at all does it fall back to the
 * subject's CN. It extracts the CN by driving a DistinguishedNameParser's cursor fields (pos, beg,
 * end, cur, chars) inline.
 */
package unnamed;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.security.auth.x500.X500Principal;

public final class CertificateHostnameVerifier implements HostnameVerifier {
  public static final Pattern IP_ADDRESS_PATTERN =
      Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");
  public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

  /**
   * Each entry from getSubjectAlternativeNames is a list of a type Integer and a value. Entries
   * that are null, shorter than two, untyped or of another type are skipped. A missing extension
   * or a parse failure gives an empty list rather than an exception.
   */
  public static List<String> getSubjectAltNames(X509Certificate cert, int type) {
    ArrayList<String> subjectAltNames = new ArrayList<>();
    try {
      Collection<List<?>> altNames = cert.getSubjectAlternativeNames();
      if (altNames == null) {
        return Collections.emptyList();
      }
      for (List<?> altName : altNames) {
        if (altName == null || altName.size() < 2) {
          continue;
        }
        Integer altNameType = (Integer) altName.get(0);
        if (altNameType == null) {
          continue;
        }
        if (altNameType == type) {
          String altNameString = (String) altName.get(1);
          if (altNameString != null) {
            subjectAltNames.add(altNameString);
          }
        }
      }
      return subjectAltNames;
    } catch (CertificateParsingException e) {
      return Collections.emptyList();
    }
  }

  /**
   * Returns true if the certificate is valid for the hostname.
   */
  public static boolean verifyHostname(String hostname, X509Certificate certificate) {
    // IP hosts get only an exact case-insensitive comparison with the IP entries, with no wildcard
    // and no CN fallback.
    boolean isIpAddress = IP_ADDRESS_PATTERN.matcher(hostname).matches();
    if (isIpAddress) {
      List<String> subjectAltNames = getSubjectAltNames(certificate, 7);
      for (int i = 0, size = subjectAltNames.size(); i < size; ++i) {
        if (hostname.equalsIgnoreCase(subjectAltNames.get(i))) {
          return true;
        }
      }
      return false;
    }
    // Locale.US keeps lower-casing independent of the device locale; matchesDomain lowers only the
    // pattern, so the name must arrive already lowered.
    final String asciiName = hostname.toLowerCase(Locale.US);
    // Set as soon as any DNS entry exists, so a certificate whose DNS names all fail never reaches
    // the CN check.
    boolean hasDns = false;
    List<String> subjectAltNames = getSubjectAltNames(certificate, 2);
    for (int i = 0, size = subjectAltNames.size(); i < size; ++i) {
      hasDns = true;
      if (matchesDomain(asciiName, subjectAltNames.get(i))) {
        return true;
      }
    }
    if (!hasDns) {
      X500Principal principal = certificate.getSubjectX500Principal();
      DistinguishedNameParser parser = new DistinguishedNameParser(principal);
      // The cursor fields are reset and chars gets a fresh array from dn, because the walk below
      // overwrites chars in place while compacting escaped values.
      parser.pos = 0;
      parser.beg = 0;
      parser.end = 0;
      parser.cur = 0;
      String dn = parser.dn;
      parser.chars = dn.toCharArray();
      // Walks the subject's attribute/value pairs and keeps the value of the first CN.
      String cnName = null;
      String attributeType = parser.nextAttributeType();
      if (attributeType != null) {
        while (parser.pos != parser.length) {
          String value;
          char first = parser.chars[parser.pos];
          if (first == '"') {
            // Quoted value
            parser.pos++;
            // beg marks where the unescaped text starts and end is the write position; escapes are
            // resolved by readEscapedChar and written back over chars, so end can trail pos.
            parser.beg = parser.pos;
            parser.end = parser.pos;
            while (true) {
              if (parser.pos == parser.length) {
                // Reaching the end before a closing quote throws, and the exception propagates out
                // of verify, which catches only SSLException.
                throw new IllegalStateException("Unexpected end of DN: ".concat(dn));
              }
              char ch = parser.chars[parser.pos];
              if (ch == '"') {
                parser.pos++;
                while (parser.pos < parser.length && parser.chars[parser.pos] == ' ') {
                  parser.pos++;
                }
                value = new String(parser.chars, parser.beg, parser.end - parser.beg);
                break;
              }
              if (ch == '\\') {
                parser.chars[parser.end] = parser.readEscapedChar();
              } else {
                parser.chars[parser.end] = ch;
              }
              parser.pos++;
              parser.end++;
            }
          } else if (first == '#') {
            // Hex-encoded value
            if (parser.pos + 4 >= parser.length) {
              throw new IllegalStateException("Unexpected end of DN: ".concat(dn));
            }
            parser.beg = parser.pos;
            parser.pos++;
            while (true) {
              if (parser.pos == parser.length) {
                parser.end = parser.pos;
                break;
              }
              char ch = parser.chars[parser.pos];
              if (ch == '+' || ch == ',' || ch == ';') {
                parser.end = parser.pos;
                break;
              }
              if (ch == ' ') {
                parser.end = parser.pos;
                parser.pos++;
                while (parser.pos < parser.length && parser.chars[parser.pos] == ' ') {
                  parser.pos++;
                }
                break;
              }
              if (ch >= 'A' && ch <= 'F') {
                // Upper-case A to F are lowered in place by adding 32, so 'B' becomes 'b' and the
                // kept text holds lower-case hex.
                parser.chars[parser.pos] = (char) (ch + 32);
              }
              parser.pos++;
            }
            // hexLength counts the '#' too, so it must be odd and at least 5: "#0A0B" gives 5 and
            // two bytes, while "#0A0" gives 4 and is rejected.
            int hexLength = parser.end - parser.beg;
            if (hexLength < 5 || (hexLength & 1) == 0) {
              throw new IllegalStateException("Unexpected end of DN: ".concat(dn));
            }
            // Decodes the hex digits, which also validates them
            byte[] bytes = new byte[hexLength / 2];
            int hexPos = parser.beg + 1;
            for (int j = 0; j < bytes.length; j++) {
              bytes[j] = (byte) parser.parseByte(hexPos);
              hexPos += 2;
            }
            value = new String(parser.chars, parser.beg, hexLength);
          } else if (first != '+' && first != ',' && first != ';') {
            // Unquoted value, possibly with escapes and trailing spaces
            parser.beg = parser.pos;
            parser.end = parser.pos;
            while (true) {
              if (parser.pos >= parser.length) {
                value = new String(parser.chars, parser.beg, parser.end - parser.beg);
                break;
              }
              char ch = parser.chars[parser.pos];
              if (ch == ' ') {
                // cur remembers where the value ended before this run of spaces. If the run is
                // followed by the end or a separator, the value is cut at cur, so "ab  ,x" yields
                // "ab"; otherwise the spaces stay in the value and scanning goes on.
                parser.cur = parser.end;
                parser.pos++;
                parser.chars[parser.end++] = ' ';
                while (parser.pos < parser.length && parser.chars[parser.pos] == ' ') {
                  parser.chars[parser.end++] = ' ';
                  parser.pos++;
                }
                if (parser.pos == parser.length
                    || parser.chars[parser.pos] == ','
                    || parser.chars[parser.pos] == '+'
                    || parser.chars[parser.pos] == ';') {
                  value = new String(parser.chars, parser.beg, parser.cur - parser.beg);
                  break;
                }
                continue;
              }
              if (ch == ';' || ch == '+' || ch == ',') {
                value = new String(parser.chars, parser.beg, parser.end - parser.beg);
                break;
              }
              if (ch == '\\') {
                parser.chars[parser.end++] = parser.readEscapedChar();
                parser.pos++;
              } else {
                parser.chars[parser.end++] = ch;
                parser.pos++;
              }
            }
          } else {
            value = "";
          }
          // The type is compared case-insensitively and the first CN met ends the walk; an empty
          // CN value then fails matchesDomain.
          if ("cn".equalsIgnoreCase(attributeType)) {
            cnName = value;
            break;
          }
          if (parser.pos >= parser.length) {
            break;
          }
          char separator = parser.chars[parser.pos];
          // After a value only ',', ';' or '+' may follow, and a type must follow the separator;
          // anything else throws "Malformed DN".
          if (separator != ',' && separator != ';' && separator != '+') {
            throw new IllegalStateException("Malformed DN: ".concat(dn));
          }
          parser.pos++;
          attributeType = parser.nextAttributeType();
          if (attributeType == null) {
            throw new IllegalStateException("Malformed DN: ".concat(dn));
          }
        }
      }
      if (cnName != null) {
        return matchesDomain(asciiName, cnName);
      }
    }
    return false;
  }

  /**
   * Returns true if the domain is valid for the asciiName.
   */
  public static boolean matchesDomain(String asciiName, String domain) {
    // Null or empty input, a leading dot or a trailing double dot gives false; a single trailing
    // dot is allowed and handled below.
    if (asciiName == null || asciiName.length() == 0
        || asciiName.startsWith(".") || asciiName.endsWith("..")) {
      // Invalid domain name
      return false;
    }
    if (domain == null || domain.length() == 0
        || domain.startsWith(".") || domain.endsWith("..")) {
      // Invalid pattern
      return false;
    }

    // Both sides are made absolute with a trailing dot so "example.com" and "example.com." compare
    // equal.
    if (!asciiName.endsWith(".")) {
      asciiName += '.';
    }
    if (!domain.endsWith(".")) {
      domain += '.';
    }
    domain = domain.toLowerCase(Locale.US);

    if (!domain.contains("*")) {
      // Not a pattern, exact match
      return asciiName.equals(domain);
    }

    // Only a whole leftmost "*." label counts as a wildcard: "f*.example.com" and
    // "*.*.example.com" both return false.
    if (!domain.startsWith("*.") || domain.indexOf('*', 1) != -1) {
      // Asterisk is only allow in the first label
      return false;
    }

    if (asciiName.length() < domain.length()) {
      // Asterisk matches one or more labels, so name must be at least one label longer
      return false;
    }

    if ("*.".equals(domain)) {
      // At least two labels with "*" is illegal ("*." is only the prefix)
      return false;
    }

    // After the chop, "*.example.com." becomes ".example.com.", which the name must end with.
    domain = domain.substring(1); // chop off '*', leaving leading '.'
    if (!asciiName.endsWith(domain)) {
      return false;
    }
    // We know that we have "x.domain" or ".domain". If x contains a dot then this does not match.
    // Watch out for the boundary case "domain".
    int x = asciiName.length() - domain.length();
    if (x <= 0) {
      return true;
    }
    return asciiName.lastIndexOf('.', x - 1) == -1;
  }

  @Override
  public boolean verify(String s, SSLSession sslSession) {
    try {
      // Index 0 is the peer's own certificate; an SSLException, which includes an unverified peer,
      // gives false.
      X509Certificate certificate = (X509Certificate) sslSession.getPeerCertificates()[0];
      return verifyHostname(s, certificate);
    } catch (SSLException e) {
      return false;
    }
  }
}
