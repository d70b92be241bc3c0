package unnamed

/**
 * Shared empty persistent composition local map.
 */
val emptyPersistentCompositionLocalMap: if8 =
    persistentCompositionLocalHashMapOf()
