/*
 * A charge session view holder built on a LinearLayoutHolder binding's root.
 */
package unnamed

class ChargeHistoryViewHolder3(
    val binding: LinearLayoutHolder,
    chargeHistoryWording: ChargeHistoryWording,
) : ChargeSessionViewHolder(binding.root, chargeHistoryWording)
