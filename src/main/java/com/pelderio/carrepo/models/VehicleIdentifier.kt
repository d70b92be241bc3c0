/*
 * Sealed base type that holds one identifier string, set by each subclass at construction.
 */
package com.pelderio.carrepo.models

public sealed class VehicleIdentifier(
    public val vinOrRegistrationNumber: String,
)
