package com.pelderio.paymentcard.domain.model

/**
 * The server refused a card label that another card of the person already has
 * (checkIfLabelCardAlreadyExistException turns that HTTP error into this one).
 */
class LabelCardAlreadyExistException : Exception()
