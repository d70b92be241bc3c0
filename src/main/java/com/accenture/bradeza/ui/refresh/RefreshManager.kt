/*
 * Runs a refresh across all registered Refreshables behind one shared token fetch and reports
 * progress to a single RefreshListener. A run starts only when enabled is true, at least one
 * refreshable is registered and no earlier run is still pending. ongoingRefreshables holds the
 * members that have not finished, and onRefreshEnded fires once it empties. tokenRepository must
 * be assigned before refresh is called. Every subscription goes into one CompositeDisposable,
 * which cancel and clear dispose.
 */
package com.accenture.bradeza.ui.refresh

import io.reactivex.disposables.CompositeDisposable
import unnamed.RefreshControl
import com.pelderio.authentication.gigya.TokenRepository
import unnamed.applySchedulers
import io.reactivex.observables.ConnectableObservable

/**
 * This Manager handles the refresh logic of the application
 */
open class RefreshManager : RefreshControl {

    interface Refreshable {
        fun refresh(forced: Boolean = false): List<ConnectableObservable<*>>
        fun onRefreshStarted()
        fun onRefreshError(error: Throwable)
    }

    interface RefreshListener {
        fun onRefreshableChanged(isRefreshable: Boolean)
        fun onRefreshStarted()
        fun onRefreshCancelled()
        fun onRefreshEnded()
    }

    open lateinit var tokenRepository: TokenRepository
    open var refreshListener: RefreshListener? = null
    /**
     * Setting it, even to the same value, sends onRefreshableChanged again.
     */
    open var enabled = false
        set(value) {
            field = value
            checkRefreshEnabled()
        }

    private val refreshables: MutableList<Refreshable> = ArrayList()
    /**
     * An entry leaves when its refresh returns no observables, when any one of its observables
     * completes or errors, on token failure, or on cancel or unregister.
     */
    private val ongoingRefreshables: MutableList<Refreshable> = ArrayList()
        @Synchronized
        get

    private val disposables = CompositeDisposable()

    private fun checkRefresh() {
        if (ongoingRefreshables.isEmpty()) {
            refreshListener?.onRefreshEnded()
        }
    }

    private fun checkRefreshEnabled() {
        val isRefreshable = refreshables.size > 0 && enabled
        refreshListener?.onRefreshableChanged(isRefreshable)
    }

    open fun cancel() {
        disposables.clear()
        if (!ongoingRefreshables.isEmpty()) {
            ongoingRefreshables.clear()
            refreshListener?.onRefreshCancelled()
        }
    }

    open fun clear() {
        // The listener is dropped before cancel, so clear never delivers onRefreshCancelled.
        refreshListener = null
        cancel()
        refreshables.clear()
    }

    open fun refresh(forced: Boolean = false) {
        if (enabled && refreshables.isNotEmpty() && ongoingRefreshables.isEmpty()) {
            refreshListener?.onRefreshStarted()

            // Shared token request: every refreshable runs once the token has been emitted
            val tc = this.tokenRepository.fetchToken()
                .compose(applySchedulers())
                .publish()
            // On token failure, each pending member gets onRefreshError and the run ends at once.
            disposables.add(tc.subscribe(
                {},
                {
                    for (refreshable in ongoingRefreshables) {
                        refreshable.onRefreshError(it)
                    }
                    ongoingRefreshables.clear()
                    refreshListener?.onRefreshEnded()
                })
            )
            // Members are added before the token source connects, so both handlers see the full
            // run.
            ongoingRefreshables.addAll(refreshables)
            for (refreshable in ongoingRefreshables) {

                disposables.add(tc.subscribe({
                    val observables = refreshable.refresh(forced)
                    // remove returns false if the member has already left, so checkRefresh does
                    // not run twice for it.
                    if (observables.isEmpty() && ongoingRefreshables.remove(refreshable)) {
                        checkRefresh()
                    }
                    for (tcRefresh in observables) {
                        disposables.add(tcRefresh.subscribe(
                            {
                                ongoingRefreshables.remove(refreshable)
                                checkRefresh()
                            },
                            {
                                ongoingRefreshables.remove(refreshable)
                                checkRefresh()
                            }
                        ))
                        // Each returned observable is connectable, and connecting after
                        // subscribing means its completion cannot be missed.
                        disposables.add(tcRefresh.connect())
                    }
                }, {})
                )

                refreshable.onRefreshStarted()
            }
            // Connecting last attaches every subscriber first, so one token request serves all of
            // them.
            disposables.add(tc.connect())
        }
    }

    open fun register(refreshable: Refreshable) {
        refreshables.add(refreshable)
        checkRefreshEnabled()
    }

    open fun unregister(refreshable: Refreshable) {
        refreshables.remove(refreshable)
        checkRefreshEnabled()
        ongoingRefreshables.remove(refreshable)
    }
}
