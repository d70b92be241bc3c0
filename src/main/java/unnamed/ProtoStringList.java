/*
 * String list for protobuf use that also accepts ByteString entries and offers raw access, an
 * unmodifiable view and a mutable copy.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;

import java.util.List;

public interface ProtoStringList extends List {
    void addByteString(ByteString byteString);

    List<?> asUnmodifiableList();

    ProtoStringList mutableCopy();

    Object getRaw(int index);
}
