/*
 * Builds an Android Bundle from key/value pairs. Each value is tested against a fixed chain of
 * type checks, and the first match picks the typed put method. Because of that, the order of the
 * branches decides how a value that fits several types is stored. A value of an unsupported type
 * throws IllegalArgumentException naming the key, and the partly filled bundle is dropped. The
 * no-argument overload returns an empty Bundle.
 */
package unnamed

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import java.io.Serializable

@Suppress("UNCHECKED_CAST")
fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
    // Capacity is the pair count. A repeated key overwrites the earlier entry, so the last pair
    // with that key wins.
    val bundle = Bundle(pairs.size)
    for (pair in pairs) {
        val first = pair.component1()
        val second = pair.component2()
        // A null value still creates the key, stored with a null value through the String put.
        if (second == null) {
            bundle.putString(first, null)
        } else if (second is Boolean) {
            bundle.putBoolean(first, second)
        } else if (second is Byte) {
            bundle.putByte(first, second)
        } else if (second is Char) {
            bundle.putChar(first, second)
        } else if (second is Double) {
            bundle.putDouble(first, second)
        } else if (second is Float) {
            bundle.putFloat(first, second)
        } else if (second is Int) {
            bundle.putInt(first, second)
        } else if (second is Long) {
            bundle.putLong(first, second)
        } else if (second is Short) {
            bundle.putShort(first, second)
        } else if (second is Bundle) {
            bundle.putBundle(first, second)
        } else if (second is CharSequence) {
            bundle.putCharSequence(first, second)
        } else if (second is Parcelable) {
            bundle.putParcelable(first, second)
        } else if (second is BooleanArray) {
            bundle.putBooleanArray(first, second)
        } else if (second is ByteArray) {
            bundle.putByteArray(first, second)
        } else if (second is CharArray) {
            bundle.putCharArray(first, second)
        } else if (second is DoubleArray) {
            bundle.putDoubleArray(first, second)
        } else if (second is FloatArray) {
            bundle.putFloatArray(first, second)
        } else if (second is IntArray) {
            bundle.putIntArray(first, second)
        } else if (second is LongArray) {
            bundle.putLongArray(first, second)
        } else if (second is ShortArray) {
            bundle.putShortArray(first, second)
        } else if (second is Array<*>) {
            // The component type comes from the runtime array class, not from its contents. For
            // example, arrayOf("a", "b") has component String and takes the string-array branch.
            // An Array<Any> holding Strings has component Object, matches nothing and throws.
            val elementType = second::class.java.componentType!!
            if (Parcelable::class.java.isAssignableFrom(elementType)) {
                bundle.putParcelableArray(first, second as Array<Parcelable>)
            } else if (String::class.java.isAssignableFrom(elementType)) {
                bundle.putStringArray(first, second as Array<String>)
            } else if (CharSequence::class.java.isAssignableFrom(elementType)) {
                bundle.putCharSequenceArray(first, second as Array<CharSequence>)
            } else if (Serializable::class.java.isAssignableFrom(elementType)) {
                // Any other array whose component type is Serializable is stored whole as one
                // Serializable.
                bundle.putSerializable(first, second as Serializable)
            } else {
                val v = elementType.canonicalName
                throw IllegalArgumentException("Illegal value array type $v for key \"$first\"")
            }
        } else if (second is Serializable) {
            bundle.putSerializable(first, second)
        } else if (second is IBinder) {
            bundle.putBinder(first, second)
        } else if (second is Size) {
            // Size and SizeF values are stored by l70, which receives the target bundle.
            l70.putSize(bundle, first, second)
        } else if (second is SizeF) {
            l70.putSizeF(bundle, first, second)
        } else {
            // canonicalName is null for anonymous or local classes, and the message then reads
            // "null".
            val v = second::class.java.canonicalName
            throw IllegalArgumentException("Illegal value type $v for key \"$first\"")
        }
    }
    return bundle
}

/**
 * Returns an empty bundle with initial capacity 0.
 */
fun bundleOf(): Bundle {
    return Bundle(0)
}
