/*
 * Labeled type that formats a FormatInput into a String.
 */
package unnamed;

public interface StringResolver extends Labeled {
    String format(FormatInput input);
}
