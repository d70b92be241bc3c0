/*
 * Formats a byte as two uppercase hex digits: 10 gives 0A and -1 gives FF.
 */
package com.google.android.libraries.car.trustagent

internal val HexByteFormatter = { byte: Byte -> "%02X".format(byte) }
