/*
 * Maps navigation destination ids to a toolbar title key and a breadcrumb visibility flag. The
 * activity calls Feature[id] on each destination change. Any id not listed resolves to
 * BOOK_A_SERVICE.
 */
package com.bradeza.bookservice.ui

import com.dacia.mydacia.one.fr.R
import unnamed.BookServiceConfirmationPage
import unnamed.ToolBarConfig2 as ToolBarConfig

enum class Feature(val navDestination: Int) : ToolBarConfig {
    ADD_CAR(R.id.nav_add_car) {
        override fun getToolBarTitleKey(): String {
            return "add_car_title"
        }

        override fun isBreadCrumbVisible(): Boolean = false
    },
    BOOK_A_SERVICE(0) {
        override fun getToolBarTitleKey(): String {
            return "book_a_service_page_title"
        }

        override fun isBreadCrumbVisible(): Boolean = true
    },
    BOOK_A_SERVICE_CONFIRMATION_PAGE(BookServiceConfirmationPage.CONFIRMATION_PAGE_DESTINATION_TAG) {
        override fun getToolBarTitleKey(): String {
            return "book_a_service_page_title"
        }

        override fun isBreadCrumbVisible(): Boolean = false
    };

    companion object {
        /**
         * associateBy keeps the last entry for a repeated id, so each destination id should belong
         * to only one entry.
         */
        private val map: Map<Int, Feature> = values().associateBy { it.navDestination }
        operator fun get(navDestination: Int): Feature {
            return map.getOrElse(navDestination) { BOOK_A_SERVICE }
        }
    }
}
