/*
 * Two single-element sets wrapping MediaType.constants.text and MediaType.constants.all.
 */
package unnamed

val mediaTypesText: Set<MediaType> = setOf(MediaType.constants.text)

val mediaTypesAll: Set<MediaType> = setOf(MediaType.constants.all)
