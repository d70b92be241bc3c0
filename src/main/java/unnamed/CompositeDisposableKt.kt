/*
 * Registers a Disposable in a CompositeDisposable, either through chained addTo, which returns the
 * same disposable, or through +=.
 */
package unnamed

import io.reactivex.disposables.CompositeDisposable

public fun Disposable.addTo(compositeDisposable: CompositeDisposable): Disposable {
    compositeDisposable.add(this)
    return this
}

public inline operator fun CompositeDisposable.plusAssign(disposable: Disposable): Unit {
    add(disposable)
}
