package com.bradeza.configurator.central

import android.content.Context
import com.dacia.mydacia.one.fr.R
import com.bradeza.configurator.central.helpers.BuildCountryVariant
import com.bradeza.configurator.central.network.WordingAPIService
import com.bradeza.configurator.central.providers.WordingProvider
import io.reactivex.Completable
import unnamed.AssetTextReader
import unnamed.JsonConverter
import unnamed.Wording
import unnamed.WordingDownloadedIndicator
import unnamed.WordingLastModificationStore
import unnamed.WordingProvider2

/**
 * Takes care of downloading the wording file for the application.
 */
class WordingRepository(
    val context: Context,
    val wordingService: WordingAPIService,
    val wordingDao: WordingLastModificationStore,
    val fileDao: AssetTextReader,
    val moshiUtils: JsonConverter,
    val wordingDownloadedIndicator: WordingDownloadedIndicator
) : WordingProvider2{

    /**
     * The id comes from a string resource and the locale key is the "fr-FR" form from
     * BuildCountryVariant.
     */
    override val wording: Completable get() {
        val id = context.resources.getString(R.string.appNameWording)
        return getWordingFromApi(id, BuildCountryVariant.retrieveLocalStringByDefault())
    }

    // Gets the wording json from wordingService, passing the last modification date stored in DB,
    // and handles the response once it is there
    private fun getWordingFromApi(id: String, localCountry: String): Completable {
        // The stored last-modification date is looked up by the same locale key it is saved under,
        // so each locale keeps its own date.
        return wordingService.getWordingFile(
            id,
            localCountry,
            wordingDao.findLastModifiedDateWording(localCountry)
        ).flatMapCompletable { response ->
            // A 200 response goes to manageWordingOnSuccess, anything else to manageWordingOnError
            when (response.statusCode) {
                200 -> {
                    manageWordingOnSuccess(localCountry, response)
                }
                else -> {
                    manageWordingOnError()
                }
            }
        }
    }

    // The json is in wording format when it parses to a non-empty map
    private fun isWordingFormat(json: String?) = (moshiUtils.toMap(json).isNotEmpty())

    /**
     * Non-200 responses and unusable bodies do not fail the Completable; they only clear the
     * provider's wording and complete normally.
     */
    private fun manageWordingOnError(): Completable {
        refreshWording()
        return Completable.complete()
    }

    // Falls back to manageWordingOnError when the words are not in wording format,
    // else stores them in a file and saves their modification date
    private fun manageWordingOnSuccess(
        localCountryKey: String,
        response: Wording
    ): Completable {

        // Only a body that parses to a non-empty map replaces the stored file; otherwise the old
        // file and date stay.
        if (isWordingFormat(response.words)) {
            // The file name uses the underscore form, e.g. "fr_FR.json", while the API and date
            // key use "fr-FR".
            fileDao.store(
                BuildCountryVariant.makeWordingFileName(),
                response.words
            )
            // The date is saved after the file, so if store throws, the old date is kept and the
            // next call asks again.
            wordingDao.saveLastWordingModificationDate(
                localCountryKey,
                response.lastModificationDate
            )
            refreshWording()
            // Set last, so it is only recorded once the file and date have been saved.
            wordingDownloadedIndicator.save()
        } else {
            manageWordingOnError()
        }
        return Completable.complete()
    }

    private fun refreshWording() {
        WordingProvider.getInstance(context).clearWording()
    }
}
