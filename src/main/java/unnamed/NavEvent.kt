package unnamed

/**
 * The navigation events of the schedule planners (PlannerViewModel.sendNavEvent), observed by
 * the charge and climate schedule screens. The charge screens and the edit screen name the same
 * events at top level (below).
 */
sealed class NavEvent {
    /** Leave without saving: the screen finishes. */
    object BackEvent : NavEvent()

    /** Nothing is activated (HvacPlannerViewModel.checkForPostEntities): post changes, or leave. */
    object PopEvent : NavEvent()

    /** Back pressed: ask before dropping unsaved changes (the edit screen pops itself). */
    object UnsavedChangesEvent : NavEvent()

    /** Save and leave. */
    object SavingEvent : NavEvent()
}

typealias CloseNavEvent = NavEvent.BackEvent
typealias SaveNavEvent = NavEvent.SavingEvent
typealias UnsavedNavEvent = NavEvent.UnsavedChangesEvent
typealias BackNavEvent = NavEvent.UnsavedChangesEvent
typealias BackPressedEvent = NavEvent.UnsavedChangesEvent
typealias EmptyNavEvent = NavEvent.PopEvent
