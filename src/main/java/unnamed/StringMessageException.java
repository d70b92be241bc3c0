/*
 * MessageException subtype built from a message string, which is passed unchanged to the parent.
 */
package unnamed;

public class StringMessageException extends MessageException {

    public StringMessageException(String str) {
        super(str);
    }
}
