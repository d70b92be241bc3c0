package fr.pelderio.sop.vk.internal;

/** The notifications the car sends on its own over the key's BLE link. */
public enum VirtualKeyInternalNotification {
    SP_LOCK,
    START_AREA_ERROR,
    CID_STATUS,
    SP_STATUS,
    DOORS_STATUS,
    ENGINE_STATUS,
    VENDOR
}
