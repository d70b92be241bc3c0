package com.example.poc_kmm_offlineguides

/**
 * Android side of the common expect declaration; builds a new instance on every call.
 */
actual fun getPlatform(): Platform = AndroidPlatform()
