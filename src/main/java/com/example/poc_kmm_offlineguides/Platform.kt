/*
 * A common contract that exposes one platform name string, implemented here by AndroidPlatform.
 */
package com.example.poc_kmm_offlineguides

interface Platform {
    val name: String
}
