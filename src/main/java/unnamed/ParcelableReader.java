/*
 * Reads and writes a VersionedParcel over an Android Parcel, framing each field with a header of
 * two ints: the field's total size and its id. Writing goes through setOutputField, which closes
 * the previous field by back-filling its size and then opens a new header. Reading goes through
 * readField, which hops from header to header between startPosition and endPosition until the
 * wanted id turns up. createSubParcel starts a nested reader at the parcel's current position that
 * shares the method and class caches.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

public final class ParcelableReader extends VersionedParcel
{
    public final int endPosition;
    public int nextFieldId;
    public final Parcel parcel;
    public final int startPosition;
    /**
     * Id of the field being written, or -1 when none is open, in which case closeField does
     * nothing.
     */
    public int currentFieldId;
    /**
     * Maps each written field id to the parcel position of its size slot, so closeField can return
     * there.
     */
    public final SparseIntArray offsetMap;
    public final String indent;
    /**
     * Position of the next unread header; readField advances it by each field's size.
     */
    public int dataPosition;
    
    public ParcelableReader(final Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ObjectMap<String, Method>(), new ObjectMap<String, Method>(), new ObjectMap<String, Class>());
    }
    
    public ParcelableReader(final Parcel parcel, final int startPosition, final int endPosition, final String indent, final ObjectMap<String, Method> readCache, final ObjectMap<String, Method> writeCache, final ObjectMap<String, Class> parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        this.offsetMap = new SparseIntArray();
        this.currentFieldId = -1;
        this.nextFieldId = -1;
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.dataPosition = startPosition;
        this.indent = indent;
    }
    
    @Override
    public boolean readBoolean() {
        return this.parcel.readInt() != 0;
    }
    
    @Override
    public byte[] readByteArray() {
        final int length = this.parcel.readInt();
        byte[] array;
        // A negative length, which writeByteArray writes for null, yields null, while 0 yields an
        // empty array.
        if (length < 0) {
            array = null;
        }
        else {
            array = new byte[length];
            this.parcel.readByteArray(array);
        }
        return array;
    }
    
    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }
    
    @Override
    public boolean readField(final int i) {
        while (this.dataPosition < this.endPosition) {
            final int nextFieldId = this.nextFieldId;
            if (nextFieldId == i) {
                return true;
            }
            // Ids are compared as decimal strings, so 10 sorts before 9. Looking for 9 after
            // reading a header for 10 keeps scanning, while looking for 10 after reading a header
            // for 9 stops with false.
            if (String.valueOf(nextFieldId).compareTo(String.valueOf(i)) > 0) {
                return false;
            }
            final int dataPosition = this.dataPosition;
            final Parcel parcel = this.parcel;
            parcel.setDataPosition(dataPosition);
            // The size counts the header itself, so adding it to the header position lands on the
            // next header. For example, a header at 100 for a field holding one int has size 12,
            // which moves dataPosition to 112. The parcel is left just past this header, at the
            // field's data.
            final int fieldSize = parcel.readInt();
            this.nextFieldId = parcel.readInt();
            this.dataPosition += fieldSize;
        }
        // If the scan reaches endPosition, the last header read still decides the result.
        return this.nextFieldId == i;
    }
    
    @Override
    public int readInt() {
        return this.parcel.readInt();
    }
    
    @Override
    public <T extends Parcelable> T readParcelable() {
        return this.parcel.readParcelable(ParcelableReader.class.getClassLoader());
    }
    
    @Override
    public String readString() {
        return this.parcel.readString();
    }
    
    @Override
    public void writeBoolean(final boolean b) {
        this.parcel.writeInt((int)(b ? 1 : 0));
    }
    
    @Override
    public void writeByteArray(final byte[] array) {
        final Parcel parcel = this.parcel;
        if (array != null) {
            parcel.writeInt(array.length);
            parcel.writeByteArray(array);
        }
        else {
            parcel.writeInt(-1);
        }
    }
    
    @Override
    public void writeCharSequence(final CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }
    
    @Override
    public void writeInt(final int n) {
        this.parcel.writeInt(n);
    }
    
    @Override
    public void writeParcelable(final Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }
    
    @Override
    public void writeString(final String string) {
        this.parcel.writeString(string);
    }
    
    @Override
    public ParcelableReader createSubParcel() {
        final Parcel parcel = this.parcel;
        final int dataPosition = parcel.dataPosition();
        final int readPosition = this.dataPosition;
        int end;
        // Before any field has been scanned, the sub-reader may use the whole range; otherwise it
        // ends at the next unread header.
        if (readPosition == this.startPosition) {
            end = this.endPosition;
        }
        else {
            end = readPosition;
        }
        return new ParcelableReader(parcel, dataPosition, end, StringUtils.concat(new StringBuilder(), this.indent, "  "), this.mReadCache, this.mWriteCache, this.mParcelizerCache);
    }
    
    // Writes the size of the field that is still open into its header slot.
    public void closeField() {
        final int currentFieldId = this.currentFieldId;
        if (currentFieldId >= 0) {
            final int value = this.offsetMap.get(currentFieldId);
            final Parcel parcel = this.parcel;
            final int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(value);
            // The size is the current position minus the header position, so it includes the 8
            // header bytes; the position is then restored so writing continues where it was.
            parcel.writeInt(dataPosition - value);
            parcel.setDataPosition(dataPosition);
        }
    }
    
    @Override
    public void setOutputField(final int n) {
        this.closeField();
        this.currentFieldId = n;
        this.offsetMap.put(this.currentFieldId, this.parcel.dataPosition());
        // The 0 is a placeholder size that closeField later overwrites.
        this.writeInt(0);
        this.writeInt(this.currentFieldId);
    }
}
