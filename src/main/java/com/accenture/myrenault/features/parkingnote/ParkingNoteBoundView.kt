package com.accenture.myrenault.features.parkingnote

import com.pelderio.core.models.Car
import unnamed.BoundView
import unnamed.RemoteConfig

/** The car's parking note, as ParkingNoteFragment binds it (remoteConfig switches nothing here). */
fun Car.toBoundView(remoteConfig: RemoteConfig): BoundView = BoundView(parkingNote)
