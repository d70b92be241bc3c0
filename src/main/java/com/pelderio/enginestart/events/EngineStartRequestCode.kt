/*
 * Engine start information requests, each with a fixed integer code 0–2.
 */
package com.pelderio.enginestart.events

enum class EngineStartRequestCode(val code : Int){
    INFORMATION_AIR_CON_SYSTEM_STYLE(0),
    INFORMATION_LEGAL_REQUIREMENT(1),
    INFORMATION_AIR_CON_CONTROL(2)
    ;
}
