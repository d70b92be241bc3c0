/*
 * Holds four pressure and four status integers, one of each for the fl, fr, rl and rr prefixes;
 * every value is nullable and defaults to null, so any subset may be absent.
 */
package renault.glue.kamareon.data.models.tyrepressure

import androidx.annotation.Keep

@Keep
data class TyrePressureAttributesEntity(val flPressure: Int? = null,
                                        val frPressure: Int? = null,
                                        val rlPressure: Int? = null,
                                        val rrPressure: Int? = null,
                                        val flStatus: Int? = null,
                                        val frStatus: Int? = null,
                                        val rlStatus: Int? = null,
                                        val rrStatus: Int? = null)
