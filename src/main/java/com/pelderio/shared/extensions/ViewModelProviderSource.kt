package com.pelderio.shared.extensions

/**
 * The scope a fragment's ViewModelProvider was taken from: its host activity (view models shared
 * with the activity's other fragments) or the fragment itself (when it is detached).
 */
enum class ViewModelProviderSource {
    HOST_ACTIVITY,
    FRAGMENT
}
