/*
 * Two invoice kinds, TOTAL and BALANCE, with no attached data.
 */
package com.pelderio.zepass.domain.models

enum class InvoiceType {
    TOTAL,
    BALANCE,
}
