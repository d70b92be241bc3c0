package com.pelderio.core.facade

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Executes business logic using a specific [CoroutineDispatcher].
 */
abstract class UseCase<in P, R>(private val coroutineDispatcher: CoroutineDispatcher) {

    /** Executes the use case asynchronously and returns
     * a [Result2].
     *
     * @return a [Result2.Success] with the result, or a [Result2.Error] if an exception was thrown.
     *
     * @param parameters the input parameters to run the use case with
     */
    suspend operator fun invoke(parameters: P): Result2<R> {
        return try {
            // Moving all use case's executions to the injected dispatcher
            withContext(coroutineDispatcher) {
                Result2.Success(execute(parameters))
            }
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

    abstract suspend fun execute(parameters: P): R
}
