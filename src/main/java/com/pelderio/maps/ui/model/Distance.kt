/*
 * Lists length units, giving each unit's size in meters.
 */
package com.pelderio.maps.ui.model

enum class Distance(val value: Double) {
  Millimeter(0.001),
  Centimeter(0.01),
  Meter(1.0),
  Kilometer(1000.0)
}
