package unnamed

/** The app's one-shot LiveData event, under the name some files import. */
typealias Event<T> = com.pelderio.core.facade.OneShotEvent<T>
