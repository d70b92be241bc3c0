package unnamed

/**
 * Module contributing the root service module.
 */
internal abstract class RootServiceModuleContributor {
  /**
   * Supplies the root service module.
   */
  internal abstract fun contributeRootServiceModule(): RootServiceModuleContributor
}
