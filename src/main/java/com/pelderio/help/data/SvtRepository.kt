/*
 * Fetches a phone-number response from the injected service and emits only that field, which may
 * be null.
 */
package com.pelderio.help.data

import io.reactivex.Single
import unnamed.SvtService

class SvtRepository(
    private val svtService: SvtService
) {
    //recuperation phone number
    fun getSvtPhoneNumber(): Single<String?> =
        svtService.getSvtPhoneNumber().map {
            it.phoneNumber
        }

}
