/*
 * Resolves a tile's type string to its enum constant by exact match.
 */
package com.accenture.bradeza.features.myaccount.domain.model

enum class TileType(val type: String){

    TITLE_TILE("titleTile"),
    RADIO_BUTTON_TILE("radioButtonTile");

    companion object{
        @JvmStatic
        fun from(type: String?): TileType{
            values().forEach{
                if(it.type == type){
                    return it
                }
            }
            // Null or unrecognized types, such as "RadioButtonTile", fall back to TITLE_TILE.
            return TITLE_TILE
        }
    }
}
