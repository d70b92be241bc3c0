/*
 * Declares message storage operations, each answering through a nullable DataStream rather than a
 * direct value; updateLastShownTime and updateTimesShown each target a single message by id.
 */
package unnamed

interface MessageDao {

    fun getAll(): DataStream<List<MessageEntity?>?>?

    fun deleteAll(): DataStream<Int?>?

    fun delete(ids: List<String?>?): DataStream<Int?>?

    fun update(messages: List<MessageEntity?>?): DataStream<Int?>?

    fun updateTargetingOptions(messages: List<MessageEntity?>?): DataStream<Int?>?

    fun updateLastShownTime(messageId: String, lastShownTime: Long): DataStream<Int?>?

    fun updateTimesShown(messageId: String, timesShown: Int): DataStream<Int?>?
}
