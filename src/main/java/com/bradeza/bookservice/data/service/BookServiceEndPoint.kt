package com.bradeza.bookservice.data.service

import com.bradeza.bookservice.data.model.BookServiceSchema

import unnamed.e51
import unnamed.p20
import unnamed.pr5
import unnamed.tq5
import unnamed.v78

interface BookServiceEndPoint {

    @pr5("accept: application/json")
    @v78("/commerce/v2/leads")
    fun postBookService(
        @tq5("apiKey") apiKey: String,
        @tq5("x-gigya-id_token") token: String,
        @p20 bookService: BookServiceSchema
    ): e51
}
