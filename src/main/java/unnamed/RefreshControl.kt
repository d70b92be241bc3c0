package unnamed

/**
 * The refresh contract that RefreshManager implements; nothing calls it through this type, so it
 * declares no members of its own.
 */
interface RefreshControl
