/*
 * Interface for a message that reports its size as an int.
 */
package unnamed;

public interface ProtoMessageLite {
    int getSize();
}
