package com.bradeza.bookservice.data.service

import com.bradeza.bookservice.data.model.BookServiceSchema

import io.reactivex.Completable as e51
import retrofit2.http.Body as p20
import retrofit2.http.Headers as pr5
import retrofit2.http.Header as tq5
import retrofit2.http.POST as v78

interface BookServiceEndPoint {

    @pr5("accept: application/json")
    @v78("/commerce/v2/leads")
    fun postBookService(
        @tq5("apiKey") apiKey: String,
        @tq5("x-gigya-id_token") token: String,
        @p20 bookService: BookServiceSchema
    ): e51
}
