/*
 * Body of postGenerateToken: requestToken is signed by SecureStore over claims keyed by the
 * constants below, and spInfoToken is the SIT.
 */
package fr.pelderio.sop.vk.internal.cloud.model;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
@JsonTypeName("PopTokenRequest")
public class PopTokenRequestModel extends BaseModel {

    /**
     * Claim keys: rid holds the right id; the others hold the OS value, OS release, device model,
     * SDK version and package name.
     */
    public static final String REQUEST_RIGHTID_CLAIM = "rid";
    public static final String REQUEST_OS_CLAIM = "sp.os";
    public static final String REQUEST_OS_VER_CLAIM = "sp.os.ver";
    public static final String REQUEST_MODEL_CLAIM = "sp.model";
    public static final String REQUEST_SDK_VER_CLAIM = "sdk.ver";
    public static final String REQUEST_APP_NAME_CLAIM = "app.name";
    public static final String REQUEST_OS_VALUE = "android";

    public String requestToken;
    public String spInfoToken;
}
