/*
 * Holds the time unit the polling transformer applies to its repeat delay.
 */
package com.pelderio.network.lp.facades

import java.util.concurrent.TimeUnit

class PollingConfig {

    companion object {

        val TIME_UNIT = TimeUnit.SECONDS
    }
}
