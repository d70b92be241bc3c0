/*
 * Reads typed values from a remote configuration by key. Objects are produced as the given Class
 * and returned singly, as lists or as string-keyed maps. fetch() reports a Boolean result through
 * an RxJava Single.
 */
package unnamed

import io.reactivex.Single

interface RemoteConfig {
    fun <T> getObject(key: String, clazz: Class<T>): T
    fun <T> getObjectList(key: String, clazz: Class<T>): List<T>
    fun <T> getObjectMap(key: String, clazz: Class<T>): Map<String, T>
    fun getStringList(key: String): List<String>
    fun getString(key: String): String
    fun getBoolean(key: String): Boolean
    fun getLong(key: String): Long
    fun getStringMap(key: String): Map<String, String>

    fun fetch(): Single<Boolean>
}
