/*
 * Groups the documents flag, an optional URL list and VIN, and two required labels.
 */
package unnamed

import com.pelderio.trackorder.domain.model.MyDocumentsUrlListDomain

data class TimelineMyDocumentsDomain(
    val isMyDocumentsFeatureEnabled: Boolean,
    val myDocumentsUrlList: MyDocumentsUrlListDomain? = null,
    val currentVin: String? = null,
    val myDocumentsCtaLabel: String,
    val myDocumentsPageTitle: String,
)
