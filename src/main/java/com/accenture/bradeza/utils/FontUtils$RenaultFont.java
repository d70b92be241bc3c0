/*
 * Maps each font style to a font resource ID, which callers read through getPath to load that
 * typeface.
 */
package com.accenture.bradeza.utils;

import com.accenture.bradeza.R;

public enum FontUtils$RenaultFont {
    REGULAR(R.font.read_regular),
    BOLD(R.font.read_bold),
    BOLD_ITALIC(R.font.read_bold_italic),
    LIGHT(R.font.read_light),
    ITALIC(R.font.read_italic),
    LIGHT_ITALIC(R.font.read_light_italic);
    /**
     * An R.font resource ID, not a file path.
     */
    private final int path;

    FontUtils$RenaultFont(int path) {
        this.path = path;
    }


    public int getPath() {
        return path;
    }
}
