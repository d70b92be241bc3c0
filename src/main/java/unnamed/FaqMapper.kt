/*
 * Converts FAQ network schema objects into domain objects. The top-level method maps the category
 * and each question, and each question's answer map is turned into content entries. Null schemas
 * or fields give domain objects with null or empty fields instead of failing.
 */
package unnamed

import com.pelderio.commons.features.faq.data.models.ContentSchema
import com.pelderio.commons.features.faq.data.models.FaqCategorySchema
import com.pelderio.commons.features.faq.data.models.FaqDataSchema
import com.pelderio.commons.features.faq.data.models.FaqQuestionSchema

class FaqMapper {

    /**
     * A null schema still returns a FaqDataDomain whose category fields are null and whose list is
     * null; a present list is copied into a mutable list.
     */
    fun mapDataSchemaToFaqData(schema: FaqDataSchema?) = FaqDataDomain(
        faqCategory = mapFaqCategorySchemaToFaqCategory(schema?.faqCategory),
        listFaq = schema?.listFaq?.map { faqQuestionSchema ->
            mapFaqQuestionSchemaToFaqQuestion(faqQuestionSchema)
        }?.toMutableList()
    )

    internal fun mapFaqCategorySchemaToFaqCategory(
        schema: FaqCategorySchema?
    ) = FaqCategoryDomain(
        title = schema?.title,
        image = schema?.image
    )

    /**
     * Only the values of the questionsAnswers map are kept, in the map's iteration order, and a
     * missing map gives an empty list.
     */
    internal fun mapFaqQuestionSchemaToFaqQuestion(
        faqQuestionSchema: FaqQuestionSchema
    ) = FaqQuestionDomain(
        title = faqQuestionSchema.title,
        questionsAnswers = faqQuestionSchema.questionsAnswers?.values?.map {
            mapContentSchemaToQuestionsAnswers(it)
        }.orEmpty()
    )

    /**
     * Copies every content field one to one, with no defaults or checks.
     */
    internal fun mapContentSchemaToQuestionsAnswers(
        contentSchema: ContentSchema
    ) = FaqContentDomain(
        tags = contentSchema.tags,
        question = contentSchema.question,
        answer = contentSchema.answer,
        frequentlyAsked = contentSchema.frequentlyAsked,
        models = contentSchema.models,
        image = contentSchema.image,
        youtubeVideoId = contentSchema.youtubeVideoId
    )
}
