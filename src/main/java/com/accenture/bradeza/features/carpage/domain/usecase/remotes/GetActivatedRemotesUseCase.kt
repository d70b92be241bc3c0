/*
 * Filters the car page's candidate remote buttons down to those the car can currently show, using
 * remote-config flags, the feature ids reported by the server remotes, the car's connection and
 * gateway, and the security protocols of each remote. `execute` collects the feature ids once,
 * then sends each candidate to an eligibility check chosen by its `remoteEnum`; any other enum
 * value is dropped. Lock and unlock share a gate on the lock config flag, feature 2021 and
 * connection. They then decide from the protocol state of feature 2021 and, when digital key
 * protocols are present, from the DK lock state passed in. Config flags are read from
 * `remoteConfigRepository` anew on every check.
 */
package com.accenture.bradeza.features.carpage.domain.usecase.remotes

import com.accenture.bradeza.features.carpage.ui.model.CarPageRemoteEnum
import com.pelderio.carrepo.models.connectedvehicles.CarGatewayEnum
import com.pelderio.carrepo.models.connectedvehicles.RemoteSecurityProtocolEnum
import com.pelderio.carrepo.models.connectedvehicles.RemoteStatus
import unnamed.CarPageRemoteUiModel
import unnamed.CarPageRemoteMapper as CarPageRemotesMapper
import unnamed.CarPageUiModel
import unnamed.RemoteConfig
import unnamed.ServerRemoteUiModel as ServerRemote

class GetActivatedRemotesUseCase (
        private val remoteConfigRepository: RemoteConfig,
        private val carPageRemotesMapper: CarPageRemotesMapper
) {

  /**
   * Keys passed to `isRemoteActivated`; `HVAC_INSTANT_KEY` gates both the plain instant HVAC and
   * the temperature variant.
   */
  companion object {
    const val LIGHT = "remote_light"
    const val HORN = "remote_horn"
    const val LOCK_STATUS = "lock_status"

    const val HVAC_INSTANT_KEY = "hvac_instant"
    const val ZE_HVAC_KEY = "ze_hvac"
  }

  /**
   * Classification of the protocols of feature 2021, computed by `hasValidSecurityProtocol` and
   * switched on by the lock and unlock checks.
   */
  enum class SecurityProtocolState {
    SRP_JWT,
    DK_SRP_JWT,
    DK_ONLY,
    INVALID
  }

  fun execute(
          serverRemotes: List<ServerRemote>,
          carPageRemotes: List<CarPageRemoteUiModel>,
          carPageUiModel: CarPageUiModel,
          isVisionbotEnabled: Boolean,
          dkLockState: GetDKLockStatus.LockState?
  ): List<CarPageRemoteUiModel> {

    // Server remotes with a null `featureId` are skipped; duplicates are harmless because the ids
    // are only tested for membership.
    val carFeatures = serverRemotes.mapNotNull {
      it.featureId
    }

    // Keeps the order of `carPageRemotes` and only removes entries.
    return carPageRemotes.filter {

      when (it.remoteEnum) {

        // Shown if either the AVN instant variant or the RGDC ZE variant qualifies; since they
        // require different gateways, at most one of them can be true.
        CarPageRemoteEnum.HVAC   ->
          isEligibleHvacInstant(carFeatures, carPageUiModel) || isEligibleZeHvacInstant(carFeatures, carPageUiModel)
        CarPageRemoteEnum.LIGHT                       ->
          isEligibleLight(it, carFeatures, carPageUiModel, isVisionbotEnabled)
        CarPageRemoteEnum.LOCK   ->
          isEligibleLock(it, carFeatures, carPageUiModel, isVisionbotEnabled, serverRemotes, dkLockState)
        CarPageRemoteEnum.HVAC_TEMP                   ->
          isEligibleHvacInstantWithTemperature(carFeatures, carPageUiModel)
        CarPageRemoteEnum.HORN                        ->
          isEligibleHorn(it, carFeatures, carPageUiModel, isVisionbotEnabled)
        CarPageRemoteEnum.UNLOCK ->
          isEligibleUnlock(it, carFeatures, carPageUiModel, isVisionbotEnabled, serverRemotes, dkLockState)
        else                                          ->
          false

      }
    }
  }

  /**
   * True only when every key's flag is true, returning at the first false flag; called with no
   * keys it returns true.
   */
  internal fun isRemoteActivated(vararg remoteKey: String): Boolean {
    remoteKey.forEach {
      if (!remoteConfigRepository.getBoolean(it)) {
        return false
      }
    }

    return true
  }

  // Status reported by the server remote with feature id 2021, UNKNOWN when absent
  private fun getRemoteStatus(serverRemotes: List<ServerRemote>): RemoteStatus {
    return serverRemotes.firstOrNull { it.featureId == 2021 }?.status ?: RemoteStatus.UNKNOWN
  }

  /**
   * Branch order matters: the mixed case is tested before DK alone. For example, [DK, JWT] gives
   * DK_SRP_JWT, [DK] gives DK_ONLY, [SRP] gives SRP_JWT, and an empty list gives INVALID.
   */
  private fun hasValidSecurityProtocol(serverRemotes: List<ServerRemote>): SecurityProtocolState {
    val protocols = carPageRemotesMapper.getSecurityProtocolByUid(2021, serverRemotes)
    val hasDk = protocols.contains(RemoteSecurityProtocolEnum.DK)
    val hasSrp = protocols.contains(RemoteSecurityProtocolEnum.SRP)
    val hasJwt = protocols.contains(RemoteSecurityProtocolEnum.JWT)

    return when {
      hasDk && (hasSrp || hasJwt) -> SecurityProtocolState.DK_SRP_JWT
      hasDk                       -> SecurityProtocolState.DK_ONLY
      hasSrp || hasJwt            -> SecurityProtocolState.SRP_JWT
      else                        -> SecurityProtocolState.INVALID
    }
  }

  /**
   * True when the remote lists at least one of JWT or SRP; an empty protocol list gives false.
   */
  private fun isJWTOrSRP(si: CarPageRemoteUiModel): Boolean {
    return !si.securityProtocolEnum
            .none {
              listOf(RemoteSecurityProtocolEnum.JWT, RemoteSecurityProtocolEnum.SRP).contains(it)
            }
  }

  private fun isVkEligible(isVisionbotEnabled: Boolean, carPageRemoteUiModel: CarPageRemoteUiModel): Boolean {
    return isVisionbotEnabled && carPageRemoteUiModel.securityProtocolEnum.contains(RemoteSecurityProtocolEnum.DK)
  }

  internal fun isEligibleHvacInstant(carFeatureIds: List<Int>, carPageUiModel: CarPageUiModel): Boolean {
    return isRemoteActivated(HVAC_INSTANT_KEY) &&
            carFeatureIds.contains(366) &&
            carPageUiModel.connected &&
            carPageUiModel.carGateway == CarGatewayEnum.AVN
  }

  internal fun isEligibleZeHvacInstant(carFeatureIds: List<Int>, carPageUiModel: CarPageUiModel): Boolean {
    return isRemoteActivated(ZE_HVAC_KEY) &&
            carFeatureIds.contains(366) &&
            carPageUiModel.connected &&
            carPageUiModel.carGateway == CarGatewayEnum.RGDC
  }

  /**
   * Needs both feature 806 and feature 366, so a car reporting only 366 gets plain HVAC but not
   * the temperature variant.
   */
  internal fun isEligibleHvacInstantWithTemperature(carFeatureIds: List<Int>, carPageUiModel: CarPageUiModel): Boolean {
    return isRemoteActivated(HVAC_INSTANT_KEY) &&
            carFeatureIds.containsAll(listOf(806, 366)) &&
            carPageUiModel.connected &&
            carPageUiModel.carGateway == CarGatewayEnum.AVN
  }

  /**
   * A DK remote with visionbot enabled qualifies on its own, skipping the config flag, feature 97
   * and connection checks; the same rule as `isVkEligible`.
   */
  internal fun isEligibleLight(carPageRemoteUiModel: CarPageRemoteUiModel, carFeatureIds: List<Int>, carPageUiModel: CarPageUiModel, isVisionbotEnabled: Boolean): Boolean {
    return (isVisionbotEnabled && carPageRemoteUiModel.securityProtocolEnum.contains(RemoteSecurityProtocolEnum.DK)) ||
            (isJWTOrSRP(carPageRemoteUiModel) &&
                    isRemoteActivated(LIGHT) &&
                    carFeatureIds.contains(97) &&
                    carPageUiModel.connected)
  }

  internal fun isEligibleHorn(carPageRemoteUiModel: CarPageRemoteUiModel, carFeatureIds: List<Int>, carPageUiModel: CarPageUiModel, isVisionbotEnabled: Boolean): Boolean {
    return isVkEligible(isVisionbotEnabled, carPageRemoteUiModel) ||
            (isJWTOrSRP(carPageRemoteUiModel) &&
                    isRemoteActivated(HORN) &&
                    carFeatureIds.contains(97) &&
                    carPageUiModel.connected)
  }

  internal fun isEligibleLock(carPageRemoteUiModel: CarPageRemoteUiModel, carFeatureIds: List<Int>, carPageUiModel: CarPageUiModel, isVisionbotEnabled: Boolean, serverRemotes: List<ServerRemote>, dkLockState: GetDKLockStatus.LockState?): Boolean {
    // Shared gate: without the lock config flag, feature 2021 and a connection, neither lock nor
    // unlock is shown, whatever the protocols.
    if (!(isRemoteActivated(LOCK_STATUS) && carFeatureIds.contains(2021) && carPageUiModel.connected)) {
      return false
    }

    return when (hasValidSecurityProtocol(serverRemotes)) {
      // Status LOCKED or UNKNOWN shows lock; `getRemoteStatus` also yields UNKNOWN when no remote
      // with feature id 2021 exists.
      SecurityProtocolState.SRP_JWT    ->
        getRemoteStatus(serverRemotes).let { it == RemoteStatus.LOCKED || it == RemoteStatus.UNKNOWN }
      // A known DK lock state decides the result; a null or other state falls back to the server
      // status, as in SRP_JWT.
      SecurityProtocolState.DK_SRP_JWT ->
        when (dkLockState) {
          GetDKLockStatus.LockState.LOCKED   -> true
          GetDKLockStatus.LockState.UNLOCKED -> false
          else                               ->
            getRemoteStatus(serverRemotes).let { it == RemoteStatus.LOCKED || it == RemoteStatus.UNKNOWN }
        }
      // A null `dkLockState` counts as not unlocked, so with visionbot enabled the lock is shown.
      SecurityProtocolState.DK_ONLY    ->
        isVisionbotEnabled && dkLockState != GetDKLockStatus.LockState.UNLOCKED
      // With no recognised protocol, the lock is shown once the gate passes.
      SecurityProtocolState.INVALID    ->
        true
    }
  }

  internal fun isEligibleUnlock(carPageRemoteUiModel: CarPageRemoteUiModel, carFeatureIds: List<Int>, carPageUiModel: CarPageUiModel, isVisionbotEnabled: Boolean, serverRemotes: List<ServerRemote>, dkLockState: GetDKLockStatus.LockState?): Boolean {
    if (!(isRemoteActivated(LOCK_STATUS) && carFeatureIds.contains(2021) && carPageUiModel.connected)) {
      return false
    }

    // Each branch returns the opposite of the lock check for the same inputs, or false, so lock
    // and unlock are never both shown. In the INVALID case, for example, lock is true and unlock
    // is false.
    return when (hasValidSecurityProtocol(serverRemotes)) {
      SecurityProtocolState.SRP_JWT    ->
        getRemoteStatus(serverRemotes) == RemoteStatus.UNLOCKED
      SecurityProtocolState.DK_SRP_JWT ->
        when (dkLockState) {
          GetDKLockStatus.LockState.LOCKED   -> false
          GetDKLockStatus.LockState.UNLOCKED -> true
          else                               -> getRemoteStatus(serverRemotes) == RemoteStatus.UNLOCKED
        }
      // Needs visionbot and an explicit UNLOCKED DK state; a null state hides unlock.
      SecurityProtocolState.DK_ONLY    ->
        isVisionbotEnabled && dkLockState == GetDKLockStatus.LockState.UNLOCKED
      else                             ->
        false
    }
  }
}
