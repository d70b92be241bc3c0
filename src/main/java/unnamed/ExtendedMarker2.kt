/*
 * Adds no members and only gives FormEventContract another type name.
 */
package unnamed

interface ExtendedMarker2 : FormEventContract
