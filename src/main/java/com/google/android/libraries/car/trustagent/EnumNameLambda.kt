/*
 * Maps a zze value to its name property.
 */
package com.google.android.libraries.car.trustagent

import com.google.android.gms.internal.connectionservice.zze

internal val EnumNameLambda: (zze) -> String = { it.name }
