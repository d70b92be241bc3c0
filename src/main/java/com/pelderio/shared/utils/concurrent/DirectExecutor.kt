/*
 * Runs each submitted task at once on the calling thread, through a single enum instance.
 */
package com.pelderio.shared.utils.concurrent

import java.util.concurrent.Executor

internal enum class DirectExecutor: Executor {
    INSTANCE;

    override fun execute(command: Runnable) {
        command.run()
    }

    override fun toString(): String {
        return "DirectExecutor"
    }
}
