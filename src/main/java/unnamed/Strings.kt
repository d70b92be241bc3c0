package unnamed

import com.dacia.mydacia.one.fr.R

/**
 * Represents a string resource that maps to Android string resources.
 */
@JvmInline
value class Strings private constructor(val value: Int) {
    /**
     * The constructor is private, so these getters are the only way to get a Strings. Each getter
     * wraps a resource id, either from the app's R class or from androidx.compose.ui.R. As an
     * inline value class it is carried as the bare Int wherever it is not boxed. Two instances are
     * equal exactly when their ids match, so a fresh wrapper from each getter call compares equal
     * to an earlier one.
     */
    companion object {

        /**
         * Default is a plain Int, not a Strings. Zero is never a valid Android resource id, so it
         * cannot equal any id wrapped by the getters below.
         */
        const val Default = 0

        /**
         * Accessibility label for a dropdown menu anchor field that will expand when clicked.
         */
        val menuCollapsed: Strings
            get() = Strings(R.string.m3c_dropdown_menu_collapsed)

        /**
         * Accessibility label for a dropdown menu anchor field that will collapse when clicked.
         */
        val menuExpanded: Strings
            get() = Strings(R.string.m3c_dropdown_menu_expanded)

        /**
         * Click label for changing the open/collapsed state of an anchor field for a dropdown menu.
         */
        val toggleDropdownMenu: Strings
            get() = Strings(R.string.m3c_dropdown_menu_toggle)

        /**
         * Accessibility label for a Dialog container.
         */
        val dialog: Strings
            get() = Strings(R.string.m3c_dialog)

        /**
         * Description for the drag handle of a bottom sheet.
         */
        val bottomSheetDragHandleDescription: Strings
            get() = Strings(R.string.m3c_bottom_sheet_drag_handle_description)

        /**
         * Accessibility label for a bottom sheet container.
         */
        val bottomSheetPaneTitle: Strings
            get() = Strings(R.string.m3c_bottom_sheet_pane_title)

        /**
         * Accessibility label for expanding a bottom sheet.
         */
        val bottomSheetExpandDescription: Strings
            get() = Strings(R.string.m3c_bottom_sheet_expand_description)

        /**
         * Accessibility label for changing the state of a bottom sheet.
         */
        val bottomSheetPartialExpandDescription: Strings
            get() = Strings(R.string.m3c_bottom_sheet_collapse_description)

        /**
         * Accessibility label for dismissing a bottom sheet.
         */
        val bottomSheetDismissDescription: Strings
            get() = Strings(R.string.m3c_bottom_sheet_dismiss_description)

        /**
         * Search bar label.
         */
        val searchBarSearch: Strings
            get() = Strings(R.string.m3c_search_bar_search)

        /**
         * Label for screen readers indicating that suggestions are available.
         */
        val suggestionsAvailable: Strings
            get() = Strings(R.string.m3c_suggestions_available)

        /**
         * Accessibility label for a navigation menu.
         */
        val navigationMenu: Strings
            get() = Strings(androidx.compose.ui.R.string.navigation_menu)

        /**
         * Accessibility label for closing a navigation drawer.
         */
        val closeDrawer: Strings
            get() = Strings(androidx.compose.ui.R.string.close_drawer)

        /**
         * Accessibility label for an exposed dropdown menu container.
         */
        val exposedDropdownMenu: Strings
            get() = Strings(androidx.compose.ui.R.string.dropdown_menu)

        /**
         * Accessibility label for closing a sheet.
         */
        val closeSheet: Strings
            get() = Strings(androidx.compose.ui.R.string.close_sheet)

        /**
         * Button text for snackbars, describing an action to dismiss the snackbar.
         */
        val snackbarDismiss: Strings
            get() = Strings(R.string.m3c_snackbar_dismiss)

        /**
         * The message used to indicate that an error has occurred.
         */
        val defaultErrorMessage: Strings
            get() = Strings(androidx.compose.ui.R.string.default_error_message)

        /**
         * Readable label used by accessibility services for the tooltip pane.
         */
        val tooltipPaneDescription: Strings
            get() = Strings(R.string.m3c_tooltip_pane_description)

        /**
         * Long press label for a tooltip.
         */
        val tooltipLongPressLabel: Strings
            get() = Strings(R.string.m3c_tooltip_long_press_label)

        /**
         * Text describing the suffix applied to the hour value of a 24-hour time picker.
         */
        val timePicker24HourSuffix: Strings
            get() = Strings(R.string.m3c_time_picker_hour_24h_suffix)

        /**
         * Text describing the first item in the period selector of a time picker, representing
         * "AM".
         */
        val timePickerAM: Strings
            get() = Strings(R.string.m3c_time_picker_am)

        /**
         * Text describing the hour segment in a time picker.
         */
        val timePickerHour: Strings
            get() = Strings(R.string.m3c_time_picker_hour)

        /**
         * Text describing the selection of the hour value in a time picker.
         */
        val timePickerHourSelection: Strings
            get() = Strings(R.string.m3c_time_picker_hour_selection)

        /**
         * Text describing the suffix applied to the hour value in a time picker.
         */
        val timePickerHourSuffix: Strings
            get() = Strings(R.string.m3c_time_picker_hour_suffix)

        /**
         * Text describing the hour text field in a time picker.
         */
        val timePickerHourTextField: Strings
            get() = Strings(R.string.m3c_time_picker_hour_text_field)

        /**
         * Text describing the minutes segment in a time picker.
         */
        val timePickerMinute: Strings
            get() = Strings(R.string.m3c_time_picker_minute)

        /**
         * Text describing the selection of the minute value in a time picker.
         */
        val timePickerMinuteSelection: Strings
            get() = Strings(R.string.m3c_time_picker_minute_selection)

        /**
         * Text describing the suffix applied to the minute value in a time picker.
         */
        val timePickerMinuteSuffix: Strings
            get() = Strings(R.string.m3c_time_picker_minute_suffix)

        /**
         * Text describing the minute text field in a time picker.
         */
        val timePickerMinuteTextField: Strings
            get() = Strings(R.string.m3c_time_picker_minute_text_field)

        /**
         * Text describing the second item in the period selector of a time picker, representing
         * "PM".
         */
        val timePickerPM: Strings
            get() = Strings(R.string.m3c_time_picker_pm)

        /**
         * Text describing the period toggle button in time pickers.
         */
        val timePickerPeriodToggle: Strings
            get() = Strings(R.string.m3c_time_picker_period_toggle_description)

        /**
         * Text describing the title of a date picker.
         */
        val datePickerTitle: Strings
            get() = Strings(R.string.m3c_date_picker_title)

        /**
         * Text describing the headline of a date picker.
         */
        val datePickerHeadline: Strings
            get() = Strings(R.string.m3c_date_picker_headline)

        /**
         * Content description for the year picker pane in a date picker.
         */
        val datePickerYearPickerPaneTitle: Strings
            get() = Strings(R.string.m3c_date_picker_year_picker_pane_title)

        /**
         * Text describing the switching to next month action in a date picker.
         */
        val datePickerSwitchToNextMonth: Strings
            get() = Strings(R.string.m3c_date_picker_switch_to_next_month)

        /**
         * Text describing the switching to previous month action in a date picker.
         */
        val datePickerSwitchToPreviousMonth: Strings
            get() = Strings(R.string.m3c_date_picker_switch_to_previous_month)

        /**
         * Text describing the switching to year selection mode action in a date picker.
         */
        val datePickerSwitchToYearSelection: Strings
            get() = Strings(R.string.m3c_date_picker_switch_to_year_selection)

        /**
         * Text describing the switching to day selection mode action in a date picker.
         */
        val datePickerSwitchToDaySelection: Strings
            get() = Strings(R.string.m3c_date_picker_switch_to_day_selection)

        /**
         * Text describing the navigation action of a year item in a date picker.
         */
        val datePickerNavigateToYearDescription: Strings
            get() = Strings(R.string.m3c_date_picker_navigate_to_year_description)

        /**
         * Text describing the date picker headline element.
         */
        val datePickerHeadlineDescription: Strings
            get() = Strings(R.string.m3c_date_picker_headline_description)

        /**
         * Text describing the headline of a date picker with no selection.
         */
        val datePickerNoSelectionDescription: Strings
            get() = Strings(R.string.m3c_date_picker_no_selection_description)

        /**
         * Text describing today's date in the day picker of the date picker.
         */
        val datePickerTodayDescription: Strings
            get() = Strings(R.string.m3c_date_picker_today_description)

        /**
         * Text describing the date picker input mode switching action.
         */
        val datePickerSwitchToInputMode: Strings
            get() = Strings(R.string.m3c_date_picker_switch_to_input_mode)

        /**
         * Text describing the date picker calendar mode switching action.
         */
        val datePickerSwitchToCalendarMode: Strings
            get() = Strings(R.string.m3c_date_picker_switch_to_calendar_mode)

        /**
         * Text describing the action that scrolls to display later years in the year picker.
         */
        val datePickerScrollToShowLaterYears: Strings
            get() = Strings(R.string.m3c_date_picker_scroll_to_later_years)

        /**
         * Text describing the action that scrolls to display earlier years in the year picker.
         */
        val datePickerScrollToShowEarlierYears: Strings
            get() = Strings(R.string.m3c_date_picker_scroll_to_earlier_years)

        /**
         * Text describing the title of a date input.
         */
        val dateInputTitle: Strings
            get() = Strings(R.string.m3c_date_input_title)

        /**
         * Label for the date input text field.
         */
        val dateInputLabel: Strings
            get() = Strings(R.string.m3c_date_input_label)

        /**
         * Text describing the headline of a date input.
         */
        val dateInputHeadline: Strings
            get() = Strings(R.string.m3c_date_input_headline)

        /**
         * Text describing the date input headline element.
         */
        val dateInputHeadlineDescription: Strings
            get() = Strings(R.string.m3c_date_input_headline_description)

        /**
         * Text describing the headline of a date input with no input.
         */
        val dateInputNoInputDescription: Strings
            get() = Strings(R.string.m3c_date_input_no_input_description)

        /**
         * Error message string for a date that is not allowed in the input date field.
         */
        val dateInputInvalidNotAllowed: Strings
            get() = Strings(R.string.m3c_date_input_invalid_not_allowed)

        /**
         * Error message string for a date input that does not parse according to the provided
         * pattern.
         */
        val dateInputInvalidForPattern: Strings
            get() = Strings(R.string.m3c_date_input_invalid_for_pattern)

        /**
         * Error message string for a date input outside the allowed year range.
         */
        val dateInputInvalidYearRange: Strings
            get() = Strings(R.string.m3c_date_input_invalid_year_range)

        /**
         * Text describing the date range picker title.
         */
        val dateRangePickerTitle: Strings
            get() = Strings(R.string.m3c_date_range_picker_title)

        /**
         * Text describing the headline of a date range picker for the start date.
         */
        val dateRangePickerStartHeadline: Strings
            get() = Strings(R.string.m3c_date_range_picker_start_headline)

        /**
         * Text describing the headline of a date range picker for the end date.
         */
        val dateRangePickerEndHeadline: Strings
            get() = Strings(R.string.m3c_date_range_picker_end_headline)

        /**
         * Description label action for scrolling to the next month in a date range picker.
         */
        val dateRangePickerScrollToShowNextMonth: Strings
            get() = Strings(R.string.m3c_date_range_picker_scroll_to_next_month)

        /**
         * Description label action for scrolling to the previous month in a date range picker.
         */
        val dateRangePickerScrollToShowPreviousMonth: Strings
            get() = Strings(R.string.m3c_date_range_picker_scroll_to_previous_month)

        /**
         * Content description for a given day when it is within a range that's part of
         * a date range picker selection.
         */
        val dateRangePickerDayInRange: Strings
            get() = Strings(R.string.m3c_date_range_picker_day_in_range)

        /**
         * Text describing the date range input title.
         */
        val dateRangeInputTitle: Strings
            get() = Strings(R.string.m3c_date_range_input_title)

        /**
         * Error message string for invalid date range input.
         */
        val dateRangeInputInvalidRangeInput: Strings
            get() = Strings(R.string.m3c_date_range_input_invalid_range_input)

        /**
         * Accessibility label for the range slider's range start thumb.
         */
        val sliderRangeStart: Strings
            get() = Strings(androidx.compose.ui.R.string.range_start)

        /**
         * Accessibility label for the range slider's range end thumb.
         */
        val sliderRangeEnd: Strings
            get() = Strings(androidx.compose.ui.R.string.range_end)
    }
}
