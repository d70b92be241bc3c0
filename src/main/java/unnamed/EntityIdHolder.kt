package unnamed

/**
 * Holds an [EntityId].
 */
class EntityIdHolder(val id: EntityId)
