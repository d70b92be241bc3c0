package unnamed

import unnamed.V2GChargeSessionUiModel as V2gChargeSessionUiModel

/** The loading row of the V2G sessions list (ChargeHistoryV2GAdapter): a progress bar, nothing to bind. */
internal class ChargeSessionLoadingViewHolder(
    binding: ChargeHistoryLoadingBinding,
    chargeHistoryWording: ChargeHistoryWording
) : ChargeSessionViewHolder(binding.root, chargeHistoryWording)

/**
 * The error row of the V2G sessions list (ChargeHistoryV2GAdapter), as ChargeHistoryErrorViewHolder is for the
 * charges: the error text and a refresh button that reloads once (the adapter's onRefresh, the first action).
 */
internal class ChargeSessionErrorViewHolder(
    private val binding: ChargeHistoryDataErrorBinding,
    chargeHistoryWording: ChargeHistoryWording
) : ChargeSessionViewHolder(binding.root, chargeHistoryWording) {

    init {
        binding.tvChError.text = chargeHistoryWording.chargeHistoryError
        binding.btnRefresh.text = chargeHistoryWording.chargeHistoryRefresh
    }

    override fun bind(
        v2GChargeSessionItem: V2gChargeSessionUiModel,
        onFirstAction: (() -> Unit)?,
        onSecondAction: (() -> Unit)?,
    ) {
        binding.btnRefresh.isEnabled = true
        binding.btnRefresh.setOnClickListener {
            binding.btnRefresh.isEnabled = false
            onFirstAction?.invoke()
        }
    }
}
