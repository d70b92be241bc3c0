package unnamed

import com.pelderio.common.features.map.dealer.model.DealerUiModelMap

/** The favourite dealer as contact us shows it (ContactViewModel's dealer, none when the account has none). */
typealias DealerModel = DealerUiModelMap?
