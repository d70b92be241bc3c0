/*
 * Three workflow states: first program, another program, or editing a program.
 */
package com.pelderio.ev.ui.features

enum class StateWorkflow {
   FIRST_PROGRAM,
   OTHER_PROGRAM,
   EDIT_PROGRAM
}
