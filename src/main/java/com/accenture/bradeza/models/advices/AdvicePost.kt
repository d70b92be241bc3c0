/*
 * Serializable title and subtitle pair listed inside an Advice.
 */
package com.accenture.bradeza.models.advices

import java.io.Serializable

data class AdvicePost(val title: String, val subtitle: String) :
    Serializable
