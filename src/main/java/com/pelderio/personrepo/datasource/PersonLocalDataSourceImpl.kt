/*
 * Reads persons from a local DAO as domain objects and passes saves straight through.
 */
package com.pelderio.personrepo.datasource

import com.pelderio.personrepo.models.GPerson
import unnamed.PersonDao
import unnamed.PersonDomain
import unnamed.PersonLocalDataSource
import io.reactivex.Single
import unnamed.toPersonDomain

class PersonLocalDataSourceImpl(private val dao: PersonDao) : PersonLocalDataSource {
    override fun getPerson(personId: String): Single<PersonDomain> {
        // The mapper runs only on a successful emission, so DAO errors reach subscribers
        // unchanged.
        return dao.getPersonByPersonIdRx(personId).map { person -> person.toPersonDomain() }
    }

    override fun savePerson(person: GPerson): Long {
        return dao.savePerson(person)
    }
}
