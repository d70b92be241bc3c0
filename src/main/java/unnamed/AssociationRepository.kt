package unnamed

/**
 * The car-companion association under the name AssociationRepositoryImpl and its use cases give
 * it: the one interface CarAssociationManager.
 */
typealias AssociationRepository = CarAssociationManager
