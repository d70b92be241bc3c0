/*
 * A Dagger module that provides the persons database's search DAO for injection.
 */
package unnamed

import com.pelderio.personrepo.PersonsDatabase
import dagger.Module
import dagger.Provides

@Module
object SearchDaoModule {
    @Provides
    @JvmStatic
    fun provideSearchDao(personsDatabase: PersonsDatabase) = personsDatabase.searchDao()
}
