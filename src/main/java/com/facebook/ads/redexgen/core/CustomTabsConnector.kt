package com.facebook.ads.redexgen.core

import android.content.Intent
import androidx.browser.customtabs.CustomTabsIntent

class CustomTabsConnector(
    internal val context: AdContext,
    internal val callback: CustomTabCallback
) {

    internal var isBound = false
    private var serviceConnection: TabsServiceConnection? = null
    internal var tabsHelper: TabsClientHelper? = null
    internal var tabsBuilderConfig: TabsSession? = null

    internal val serviceCallbacks = TabsNavigationCallback(this)

    internal fun launchTab(url: String, primaryExtra: Int, secondaryExtra: Int): Boolean {
        val intentBuilder = TabsIntentBuilder(tabsBuilderConfig)
        intentBuilder.setDefaultOption(true)
        if (primaryExtra > 0) {
          intentBuilder.setPrimaryExtra(primaryExtra, CustomTabsIntent.COLOR_SCHEME_LIGHT)
        }
        if (secondaryExtra > 0) {
          intentBuilder.setSecondaryExtra(secondaryExtra)
        }
        val parsedUri = UriParser.parse(url) ?: return false
        val activity = context.findActivity()
        if (activity == null) {
          return false
        }
        return intentBuilder.build().launch(activity, parsedUri)
    }

    fun unbindService() {
        serviceConnection?.let {
          try {
            context.unbindService(it)
          } catch (_: Exception) {
          }
        }
        serviceConnection = null
        tabsHelper = null
        tabsBuilderConfig = null
    }

    fun finishCustomTabActivity() {
        val activity = context.findActivity() ?: return
        activity.finishActivity(requestCode)
    }

    fun openUrl(url: String, primaryExtra: Int, secondaryExtra: Int): Boolean {
        val packageName = TabsClientHelper.findPackageName(context.applicationContext, null) ?: return false
        val uri = UriParser.parse(url) ?: return false
        val action = decode(16, 26, 45)
        val intent = Intent(action, uri).setPackage(packageName)
        if (intent.resolveActivity(context.applicationContext.packageManager) == null) {
          return false
        }
        serviceConnection = UrlLaunchConnection(this, url, primaryExtra, secondaryExtra)
        if (!TabsClientHelper.bindService(context, packageName, serviceConnection!!)) {
          if (!launchTab(url, primaryExtra, secondaryExtra)) {
            unbindService()
            return false
          }
        }
        context.getEventListener().onCustomTabOpened()
        return true
    }

    companion object {
        private const val requestCode = 94532
        private var encodedStrings: ByteArray = ByteArray(0)

        init {
            initEncodedBytes()
        }

        fun initEncodedBytes() {
            encodedStrings = byteArrayOf()
        }

        fun decode(offset: Int, length: Int, xorKey: Int): String {
            val bytes = encodedStrings.copyOf(offset + length).copyOfRange(offset, offset + length)
            for (i in bytes.indices) {
                bytes[i] = (bytes[i].toInt() xor xorKey xor 0x73).toByte()
            }
            return String(bytes)
        }
    }
}
