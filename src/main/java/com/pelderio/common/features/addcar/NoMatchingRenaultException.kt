/*
 * Marks an error case about a brand named Renault.
 */
package com.pelderio.common.features.addcar

class NoMatchingRenaultException : Exception()
