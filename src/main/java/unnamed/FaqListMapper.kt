/*
 * Builds the flat item list for an FAQ screen. It can start with a category image, then a section
 * of frequently asked entries, then each question group's header followed by its answers. Before
 * that, groups are filtered for the given car and any group left with no contents is dropped.
 * Every content entry maps one-to-one to a question/answer UI model, whichever section it lands
 * in.
 */
package unnamed

import com.pelderio.core.getOrKey

class FaqListMapper(val wording: Map<String, String>) {

    internal fun mapContentToQuestionsAnswersUiModel(content: FaqContent): QuestionsAnswersUiModel {
        return QuestionsAnswersUiModel(
            question = content.question,
            answers = content.answer,
            image = content.image,
            youtubeVideoId = content.youtubeVideoId
        )
    }

    internal fun mapFaqQuestiontoFaqListItems(faqQuestion: FaqQuestion): List<TimelineItem> =
        mutableListOf<TimelineItem>().also {
            it += FaqSectionHeaderUiModel(faqQuestion.title)
            it += faqQuestion.questionsAnswers.map(this::mapContentToQuestionsAnswersUiModel)
        }

    fun mapFaqDataToFaqListItems(carInfo: CarInfo, faqData: FaqData): List<TimelineItem> =
        mutableListOf<TimelineItem>().also {
            // When listFaq is null the result is empty, even if a category image exists; the image
            // is added only when its URL is non-empty.
            faqData.listFaq?.toMutableList()?.let { listFaq ->
                faqData.faqCategory?.image?.let { imageUrl ->
                    if (imageUrl.isNotEmpty()) {
                        it += FaqImageItem(imageUrl)
                    }
                }

                val filteredFaq = filterByCar(listFaq, carInfo)

                mutableListOf<FaqContent>().apply {
                    // Entries flagged frequentlyAsked are not removed from their groups, so each
                    // appears twice: once in this leading section and again under its own group
                    // header.
                    filteredFaq.forEach { addAll(it.questionsAnswers.filter { faqContent -> faqContent.frequentlyAsked == true }) }
                }.also { frequencyFaQList ->
                    if (frequencyFaQList.isNotEmpty()) {
                        it += FaqSectionHeaderUiModel(wording.getOrKey("faq_1_title"))
                        it += frequencyFaQList.map(this::mapContentToQuestionsAnswersUiModel)
                    }
                }
                it.addAll(filteredFaq.flatMap { faq -> mapFaqQuestiontoFaqListItems(faq) })
            }
        }

    internal fun filterByCar(faqQuestions: List<FaqQuestion>, carInfo: CarInfo): List<FaqQuestion> {

        // Models take priority over tags: content with a non-empty models list is judged only by
        // the car model, even if its tags would match the energy type; content with neither list
        // always matches.
        fun match(content: FaqContent): Boolean =
            if (!content.models.isNullOrEmpty()) {
                content.models?.contains(carInfo.carModel) == true
            } else if (!content.tags.isNullOrEmpty()) {
                content.tags?.contains(carInfo.energyType) == true
            } else {
                true
            }

        fun FaqQuestion.mapContent(block: (faqContent: FaqContent) -> Boolean): FaqQuestion =
            copy(questionsAnswers = questionsAnswers.filter(block))

        // Example: a group with two contents, both listing models other than the car's, ends with
        // an empty list and is left out entirely.
        return faqQuestions.map { it.mapContent(::match) }.filter { !it.questionsAnswers.isNullOrEmpty() }
    }
}
