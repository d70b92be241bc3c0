/*
 * Process-wide mutable URL roots, overwritten whenever a GuideRepository is constructed.
 */
package com.example.poc_kmm_offlineguides.data

object BaseUrl {
    var baseUrl4dConcept = ""

    var imageBaseUrl4dConcept = ""
}
