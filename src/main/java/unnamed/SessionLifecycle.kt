package unnamed

/**
 * Lifecycle hooks of a session; every hook is a no-op unless overridden.
 */
interface SessionLifecycle : Lifecycle {
  /**
   * Checks nothing by default; an implementer decides what counts as inactive.
   */
  fun assertActive() {}

  fun start() {}

  fun dispose() {}

  fun complete() {}
}
