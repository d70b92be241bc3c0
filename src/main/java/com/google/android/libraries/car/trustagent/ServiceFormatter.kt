/*
 * Joins response.B() into one string, mapping each item with EnumNameLambda and separating items
 * with ", ".
 */
package com.google.android.libraries.car.trustagent

import com.google.android.gms.internal.connectionservice.s

internal fun toJoinedString(response: s): String {
  return joinItems(response)
}

private fun joinItems(response: s): String {
  return response.B().joinToString(transform = EnumNameLambda)
}
