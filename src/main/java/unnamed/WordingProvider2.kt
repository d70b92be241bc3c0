package unnamed

interface WordingProvider2 {
    val wording: Completable
}
