/*
 * Enumerates four message kinds: error, success, warning and info.
 */
package com.pelderio.myrui.composable

enum class MessageType {
    ERROR, SUCCESS, WARNING, INFO
}
