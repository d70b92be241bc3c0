package unnamed

/** One block of the FAQ: its title and its questions with their answers. */
data class FaqQuestion(
    val title: String? = null,
    val questionsAnswers: List<FaqContent> = emptyList(),
)

/** One question and its answer, with the car models or energy tags it is meant for. */
data class FaqContent(
    val tags: List<String>? = null,
    val question: String? = null,
    val answer: String? = null,
    val frequentlyAsked: Boolean? = null,
    val models: List<String>? = null,
    val image: String? = null,
    val youtubeVideoId: String? = null,
)

/** The FAQ category's picture, shown above its questions. */
data class FaqImageItem(val imageUrl: String) : TimelineItem(1, 4)

/** The FAQ mapper names the domain classes after their schemas. */
typealias FaqDataDomain = FaqData
typealias FaqCategoryDomain = FaqCategory
typealias FaqQuestionDomain = FaqQuestion
typealias FaqContentDomain = FaqContent
