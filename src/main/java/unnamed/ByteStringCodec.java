/*
 * Contract that turns byte arrays into strings and back again.
 */
package unnamed;

public interface ByteStringCodec {
    String encode(byte[] bytes);

    byte[] decode(String text);
}
