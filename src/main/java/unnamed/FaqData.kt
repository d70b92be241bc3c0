/*
 * Pairs an optional FAQ category with its optional list of questions.
 */
package unnamed

data class FaqData(
    val faqCategory: FaqCategoryDomain? = null,
    val listFaq: List<FaqQuestionDomain>? = null
)
