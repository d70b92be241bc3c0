// Stand-in for com.airbnb.deeplinkdispatch.DeepLinkMatchResult, which the served DeepLinkDispatch
// (deeplinkdispatch 4.1.0, deeplinkdispatch-base 5.1.0) does not hold: one deep link entry that
// matched a URI, with the placeholder values read from each URI. Sorting puts the most specific
// match first: a template without placeholders, then the one whose first placeholder comes latest.
package com.airbnb.deeplinkdispatch

data class DeepLinkMatchResult(
    val deeplinkEntry: DeepLinkEntry,
    val parameterMap: Map<DeepLinkUri, Map<String, String>>,
) : Comparable<DeepLinkMatchResult> {

    override fun compareTo(other: DeepLinkMatchResult): Int =
        literalPrefix(other.deeplinkEntry.uriTemplate).compareTo(literalPrefix(deeplinkEntry.uriTemplate))

    private fun literalPrefix(template: String): Int =
        template.indexOf('{').let { if (it < 0) Int.MAX_VALUE else it }
}
