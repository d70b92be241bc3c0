package com.pelderio.myrui.pickerview

/** How applyAnimation shows a picker item's image: growing, grown at once, or its action running. */
enum class AnimationType { EXPAND, EXPAND_INSTANT, INPROGRESS }
