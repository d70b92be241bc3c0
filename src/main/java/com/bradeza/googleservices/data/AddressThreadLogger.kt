/*
 * Its run reads the current thread's name and discards it.
 */
package com.bradeza.googleservices.data

import unnamed.ThrowingRunnable

object AddressThreadLogger : ThrowingRunnable {
    override fun run() {
        Thread.currentThread().name
    }
}
