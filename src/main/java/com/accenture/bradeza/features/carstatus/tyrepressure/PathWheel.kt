/*
 * Lists four wheel positions, each with a fixed pathName string.
 */
package com.accenture.bradeza.features.carstatus.tyrepressure

enum class PathWheel(val pathName: String) {
    PATHFL("pathFL"),
    PATHFR("pathFR"),
    PATHRL("pathRL"),
    PATHRR("pathRR")
}
