package com.example.poc_kmm_offlineguides

/**
 * Builds a new instance on every call.
 */
fun getPlatform(): Platform = AndroidPlatform()
