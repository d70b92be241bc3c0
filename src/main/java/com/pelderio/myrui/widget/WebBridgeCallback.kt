/*
 * A plugin callback for GigyaAccount that adds no behaviour of its own.
 */
package com.pelderio.myrui.widget

import com.gigya.android.sdk.GigyaPluginCallback
import com.gigya.android.sdk.account.models.GigyaAccount

class WebBridgeCallback : GigyaPluginCallback<GigyaAccount>()
