/*
 * Models a card's content as either a URL or a resource id, each carrying its CardStates.
 */
package com.pelderio.myrui.composable

sealed class CardContent(states: CardStates) {
    open var cardStates: CardStates = states

    data class Url(val url: String, override var cardStates: CardStates) : CardContent(cardStates)
    data class ResourceId(val resId: Int, override var cardStates: CardStates) : CardContent(cardStates)
}
