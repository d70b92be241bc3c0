package unnamed

import javax.inject.Provider

/** Hands TabFragment the container of tab units that each new index is built on. */
class FragmentIndexerFactoryImpl(val navUnitsContainerProvider: Provider<NavUnitsContainer>) :
    FragmentIndexer.FragmentIndexerFactory
