/*
 * Timeline entry holding an optional question, answers, image and video id.
 */
package unnamed

data class QuestionsAnswersUiModel(
    val question: String? = null,
    val answers: String? = null,
    val image: String? = null,
    val youtubeVideoId: String? = null,
) : TimelineItem(5, 4)
