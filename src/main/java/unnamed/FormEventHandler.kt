/*
 * Marker interface that adds no members beyond LocalizedTextSource.
 */
package unnamed

internal interface FormEventHandler : LocalizedTextSource
