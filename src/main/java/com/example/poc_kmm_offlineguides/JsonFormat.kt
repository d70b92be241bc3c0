package com.example.poc_kmm_offlineguides

import kotlinx.serialization.json.Json

/**
 * The JSON settings the offline guides write and read their cached vehicle details with (the
 * same leniency as the vehicle API: unknown keys are skipped).
 */
object JsonFormat {
    val json = Json { ignoreUnknownKeys = true }
}
