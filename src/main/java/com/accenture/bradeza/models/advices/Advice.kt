/*
 * Serializable advice with a title, a drawable resource id and its posts.
 */
package com.accenture.bradeza.models.advices

import java.io.Serializable

data class Advice(val adviceTitle: String, val resDrawable: Int, val list: List<AdvicePost>) : Serializable
