/*
 * Reads a stored boolean flag and then saves true under the same key, returning the value read
 * before that write.
 */
package unnamed

class FirstTimeChecker(val booleanPreferenceStore:SharedPreferencesBooleanStore) {
    @Synchronized
    fun hasBeenExecuted ():Boolean{
        val value = booleanPreferenceStore.read(FIRST_TIME);
        booleanPreferenceStore.save(FIRST_TIME, true);
        return value
    }


    companion object {
        private const val FIRST_TIME = "IS_FIRST_TIME"
    }

}
