/*
 * Wraps a private SharedPreferences file so each typed value can be stored either in clear under
 * its own key or encrypted under the key plus a suffix. Secured writes turn the value into a
 * string, encrypt it with the instance's key through CryptoHelper, convert it with toString64 and
 * commit it; secured reads reverse these steps. A secured read that finds only a clear entry
 * migrates it: it reads the clear value, removes both entries and writes the value encrypted. The
 * encryption key is loaded or created once in the constructor and is itself kept, encrypted, in
 * the same preferences. Booleans are only ever stored in clear.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import javax.crypto.IllegalBlockSizeException

@Suppress("unused")
open class EncryptedPreferences(open val context: Context, prefName: String) {

    /**
     * Used by every secured read and write; when it is null, string writes store nothing,
     * string-set writes store an empty set and reads decrypt to null.
     */
    private var encryptionKey: ByteArray? = null

    private val preferences: SharedPreferences =
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE)

    private val encryptedSuffix = "_encrypted"

    private var aesKey: ByteArray? = null

    /**
     * Runs after the property initializers above it, so preferences already exists here; a
     * property with an initializer placed below this block would run later and overwrite what
     * initializeKey loaded.
     */
    init {
        initializeKey()
    }

    /**
     * Checks only the encrypted entry, so values kept in clear, including every boolean, report
     * false until a secured read migrates them.
     */
    open fun contains(key: String): Boolean {
        val secureKey = getSecureStorageKey(key)
        return preferences.contains(secureKey)
    }

    /**
     * Booleans are always read and written in clear; a value of another type under this key yields
     * the default.
     */
    open fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        var value: Boolean
        try {
            value = preferences.getBoolean(key, defaultValue)
        } catch (classCastException: ClassCastException) {
            value = defaultValue
        }
        return value
    }

    open fun getFloat(key: String, defaultValue: Float, secured: Boolean = true): Float {
        return if (secured) getSecureFloat(key, defaultValue) else safeGetFloat(key, defaultValue)
    }

    /**
     * There is no default parameter: a missing value reads as 0 in both the secured and the clear
     * path.
     */
    open fun getInt(key: String, secured: Boolean = true): Int {
        return if (secured) getSecureInt(key) else safeGetInt(key)
    }

    open fun getLong(key: String, defaultValue: Long, secured: Boolean = true): Long {
        return if (secured) getSecureLong(key, defaultValue) else safeGetLong(key, defaultValue)
    }

    open fun getString(key: String, defaultValue: String?, secured: Boolean = true): String? {
        return if (secured) getSecureString(key, defaultValue) else safeGetString(key, defaultValue)
    }

    open fun getStringSet(
        key: String,
        secured: Boolean = true
    ): Set<String>? {
        return if (secured) getSecureStringSet(key) else safeGetStringSet(key)
    }

    /**
     * Deletes both the clear and the encrypted entry and commits synchronously; the migration
     * paths rely on this so no stale clear copy survives.
     */
    open fun remove(key: String) {
        preferences.edit().remove(key).remove(getSecureStorageKey(key)).commit()
    }

    open fun setBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    open fun setFloat(key: String, value: Float, secured: Boolean = true) {
        if (secured) {
            putSecureFloat(key, value)
        } else {
            putClearFloat(key, value)
        }
    }

    open fun setInt(
        key: String,
        value: Int,
        secured: Boolean = true
    ) {
        if (secured) {
            putSecureInt(key, value)
        } else {
            putClearInt(key, value)
        }
    }

    open fun setLong(
        key: String,
        value: Long,
        secured: Boolean = true
    ) {
        if (secured) {
            putSecureLong(key, value)
        } else {
            putClearLong(key, value)
        }
    }

    open fun setString(
        key: String,
        value: String,
        secured: Boolean = true
    ) {
        if (secured) {
            putSecureString(key, value)
        } else {
            putClearString(key, value)
        }
    }

    open fun setStringSet(
        key: String,
        values: Set<String>?,
        secured: Boolean = true
    ) {
        if (secured) {
            putSecureStringSet(key, values)
        } else {
            putClearStringSet(key, values)
        }
    }

    /**
     * A ClassCastException here comes from getSecureString reading a clear entry stored as a
     * float; the catch reads it as a float, removes it and rewrites it encrypted. Example: a clear
     * float 1.5 under "speed" with no "speed_encrypted" entry returns 1.5 and leaves only an
     * encrypted "1.5". A null decryption result returns Float.MIN_VALUE, not the default.
     */
    private fun getSecureFloat(key: String, defaultValue: Float): Float {
        return try {
            val result = getSecureString(key, defaultValue.toString())
            if (result != null) result.toFloat() else Float.MIN_VALUE
        } catch (classCastException: ClassCastException) {
            val value = safeGetFloat(key, defaultValue)
            remove(key)
            putSecureFloat(key, value)
            value
        }
    }

    /**
     * Follows the same migration as getSecureFloat for clear ints; a null decryption result
     * returns Int.MIN_VALUE.
     */
    private fun getSecureInt(key: String): Int {
        return try {
            val result = getSecureString(key, "0")
            if (result != null) result.toInt() else Int.MIN_VALUE
        } catch (classCastException: ClassCastException) {
            val value = safeGetInt(key)
            remove(key)
            putSecureInt(key, value)
            value
        }
    }

    /**
     * Reads the clear string stored under the given name and decrypts it with
     * CryptoHelper.decryptKey; the result is null when no string is stored.
     */
    private fun getSecureKey(key: String): ByteArray? {
        val storedKey = safeGetString(key, null)
        return if (storedKey == null) null else CryptoHelper.decryptKey(storedKey)
    }

    /**
     * Follows the same migration as getSecureFloat for clear longs; a null decryption result
     * returns Long.MIN_VALUE.
     */
    private fun getSecureLong(key: String, defaultValue: Long): Long {
        return try {
            val result = getSecureString(key, defaultValue.toString())
            if (result != null) result.toLong() else Long.MIN_VALUE
        } catch (classCastException: ClassCastException) {
            val value = safeGetLong(key, defaultValue)
            remove(key)
            putSecureLong(key, value)
            value
        }
    }

    /**
     * Example: "speed" maps to "speed_encrypted".
     */
    private fun getSecureStorageKey(key: String): String {
        return StringBuilder().append(key).append(encryptedSuffix).toString()
    }

    /**
     * Looks first for the encrypted entry, then for the clear entry, then falls back to the
     * default. A clear entry found here is migrated (read, both entries removed, rewritten
     * encrypted) and its value returned. An empty clear string is still returned but is lost,
     * because putSecureString skips empty values after the removal.
     */
    private fun getSecureString(key: String, defaultValue: String?): String? {
        val secureKey = getSecureStorageKey(key)
        if (!preferences.contains(secureKey)) {
            if (!preferences.contains(key)) return defaultValue
            val value = preferences.getString(key, defaultValue)
            remove(key)
            putSecureString(key, value)
            return value
        }
        // A non-string value under the encrypted name reads as null here and falls through to the
        // default.
        var storedValue = safeGetString(secureKey, null)
        if (storedValue != null) {
            try {
                val cryptedMessage = storedValue.toByteArray64()
                // Without a key, or when decryption yields null, storedValue becomes null and null
                // is returned instead of the default.
                val bytes = encryptionKey?.let { CryptoHelper.decryptBytes(it, cryptedMessage) }
                storedValue = if (bytes == null) null else bytes.toStringUTF()
            } catch (illegalArgumentException: IllegalArgumentException) {
                // the stored value is returned as it is
            } catch (illegalBlockSizeException: IllegalBlockSizeException) {
                // the stored value is returned as it is
            }
            return storedValue
        }
        return defaultValue
    }

    /**
     * When no encrypted set exists, it migrates the clear set even if that set is absent. In that
     * case putSecureStringSet writes an empty encrypted set, so the first call returns null and
     * later calls return an empty set. Values that decrypt to null are dropped from the new
     * HashSet.
     */
    private fun getSecureStringSet(key: String): Set<String>? {
        val secureKey = getSecureStorageKey(key)
        if (!preferences.contains(secureKey)) {
            val stringSet = safeGetStringSet(key, null)
            remove(key)
            putSecureStringSet(key, stringSet)
            return stringSet
        }
        val stringSet = safeGetStringSet(secureKey, null)
        val clearValues: MutableSet<String> = HashSet()
        if (stringSet != null) {
            for (cryptedValue in stringSet) {
                val cryptedMessage = cryptedValue.toByteArray64()
                val bytes =
                    encryptionKey?.let { CryptoHelper.decryptBytes(it, cryptedMessage) }
                val value = if (bytes == null) null else bytes.toStringUTF()
                if (value != null) {
                    clearValues.add(value)
                }
            }
        }
        return clearValues
    }

    /**
     * Called only from init, while both keys are still null, so the outcome depends only on which
     * stored entries exist. A stored encrypted key is decrypted and used; otherwise a new key from
     * CryptoHelper.buildKey is saved, encrypted, under the same fixed name.
     */
    private fun initializeKey() {
        if (aesKey == null && preferences.contains("aesKey")) {
            aesKey = getSecureKey("aesKey")
        }
        if (encryptionKey == null && preferences.contains("erneur8423")) {
            encryptionKey = getSecureKey("erneur8423")
        } else {
            encryptionKey = CryptoHelper.buildKey()
            if (encryptionKey != null) {
                putSecureKey(encryptionKey!!)
            }
        }
    }

    /**
     * Clear writes use apply, which updates memory at once and writes to disk in the background;
     * any exception is swallowed.
     */
    private fun putClearFloat(key: String, value: Float) {
        try {
            preferences.edit().putFloat(key, value).apply()
        } catch (exception: Exception) {
            exception.message
        }
    }

    private fun putClearInt(key: String, value: Int) {
        try {
            preferences.edit().putInt(key, value).apply()
        } catch (exception: Exception) {
            exception.message
        }
    }

    private fun putClearLong(key: String, value: Long) {
        try {
            preferences.edit().putLong(key, value).apply()
        } catch (exception: Exception) {
            exception.message
        }
    }

    /**
     * Null or empty strings are not written, so an existing value under the key stays in place.
     */
    private fun putClearString(key: String, value: String?) {
        try {
            if (!TextUtils.isEmpty(value)) {
                preferences.edit().putString(key, value).apply()
            }
        } catch (exception: Exception) {
            exception.message
        }
    }

    /**
     * Null or empty sets are skipped the same way, leaving any earlier set unchanged.
     */
    private fun putClearStringSet(key: String, values: Set<String>?) {
        try {
            if (values != null && !values.isEmpty()) preferences.edit().putStringSet(
                key,
                values
            ).apply()
        } catch (exception: Exception) {
            exception.message
        }
    }

    private fun putSecureFloat(key: String, value: Float) {
        putSecureString(key, value.toString())
    }

    private fun putSecureInt(key: String, value: Int) {
        putSecureString(key, value.toString())
    }

    /**
     * Stores the key, encrypted by CryptoHelper.encryptKey, in clear under the fixed name that
     * initializeKey reads back.
     */
    private fun putSecureKey(key: ByteArray) {
        putClearString("erneur8423", CryptoHelper.encryptKey(key))
    }

    private fun putSecureLong(key: String, value: Long) {
        putSecureString(key, value.toString())
    }

    /**
     * A null or empty value, a missing key or a failed encryption writes nothing and leaves any
     * older encrypted entry in place; successful writes use commit, which writes synchronously.
     */
    private fun putSecureString(key: String, value: String?) {
        val secureKey = getSecureStorageKey(key)
        if (!TextUtils.isEmpty(value)) {
            val bytes = value?.toByteArray(Charsets.UTF_8)
            val encryptedBytes =
                if (bytes == null) null else encryptionKey?.let { CryptoHelper.encryptBytes(it, bytes) }
            if (encryptedBytes != null) {
                val cryptMessage = encryptedBytes.toString64()
                preferences.edit().putString(secureKey, cryptMessage).commit()
            }
        }
    }

    /**
     * Each value is encrypted on its own and any that fail are left out. The set is always
     * written, even when empty, and replaces any earlier encrypted set.
     */
    private fun putSecureStringSet(key: String, values: Set<String>?) {
        val result: MutableSet<String> = HashSet()
        if (values != null) {
            for (value in values) {
                val clearBytes = value.toByteArray(Charsets.UTF_8)
                val encrypt = encryptionKey?.let { CryptoHelper.encryptBytes(it, clearBytes) }
                val encryptedValue = if (encrypt == null) null else encrypt.toString64()
                if (encryptedValue != null) {
                    result.add(encryptedValue)
                }
            }
        }
        val secureKey = getSecureStorageKey(key)
        preferences.edit().putStringSet(secureKey, result).commit()
    }

    /**
     * Each safeGet variant returns the default instead of throwing when the stored value has a
     * different type.
     */
    private fun safeGetFloat(key: String, defaultValue: Float): Float {
        return try {
            preferences.getFloat(key, defaultValue)
        } catch (ex: ClassCastException) {
            defaultValue
        }
    }

    private fun safeGetInt(key: String, defaultValue: Int = 0): Int {
        return try {
            preferences.getInt(key, defaultValue)
        } catch (ex: ClassCastException) {
            defaultValue
        }
    }

    private fun safeGetLong(key: String, defaultValue: Long): Long {
        return try {
            preferences.getLong(key, defaultValue)
        } catch (ex: ClassCastException) {
            defaultValue
        }
    }

    private fun safeGetString(key: String, defaultValue: String?): String? {
        return try {
            preferences.getString(key, defaultValue)
        } catch (ex: ClassCastException) {
            defaultValue
        }
    }

    private fun safeGetStringSet(key: String, defaultValues: Set<String>? = null): Set<String>? {
        return try {
            preferences.getStringSet(key, defaultValues)
        } catch (ex: ClassCastException) {
            defaultValues
        }
    }

    companion object
}
