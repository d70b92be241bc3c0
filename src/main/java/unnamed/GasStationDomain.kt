package unnamed

/** A fuel station found near the map area, under the name the map's use cases give it. */
typealias GasStationDomain = GasDomain
