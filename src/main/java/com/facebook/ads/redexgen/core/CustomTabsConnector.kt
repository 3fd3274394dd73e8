package com.facebook.ads.redexgen.core

import android.content.Intent
import androidx.browser.customtabs.CustomTabsIntent

class CustomTabsConnector(
    internal val context: AdContext,
    internal val callback: CustomTabCallback
) {

    internal var isBound = false
    private var serviceConnection: TabsServiceConnection? = null
    internal var client: TabsClientHelper? = null
    internal var session: TabsSession? = null

    internal val serviceCallbacks = TabsNavigationCallback(this)

    internal fun launchTab(url: String, toolbarColor: Int, secondaryToolbarColor: Int): Boolean {
        val intentBuilder = TabsIntentBuilder(session)
        intentBuilder.setDefaultOption(true)
        if (toolbarColor > 0) {
          intentBuilder.setPrimaryExtra(toolbarColor, CustomTabsIntent.COLOR_SCHEME_LIGHT)
        }
        if (secondaryToolbarColor > 0) {
          intentBuilder.setSecondaryExtra(secondaryToolbarColor)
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
        client = null
        session = null
    }

    fun finishCustomTabActivity() {
        val activity = context.findActivity() ?: return
        activity.finishActivity(requestCode)
    }

    fun openUrl(url: String, toolbarColor: Int, secondaryToolbarColor: Int): Boolean {
        val packageName = TabsClientHelper.findPackageName(context.applicationContext, null) ?: return false
        val uri = UriParser.parse(url) ?: return false
        val action = decode(16, 26, 45)
        val intent = Intent(action, uri).setPackage(packageName)
        if (intent.resolveActivity(context.applicationContext.packageManager) == null) {
          return false
        }
        serviceConnection = UrlLaunchConnection(this, url, toolbarColor, secondaryToolbarColor)
        if (!TabsClientHelper.bindService(context, packageName, serviceConnection!!)) {
          if (!launchTab(url, toolbarColor, secondaryToolbarColor)) {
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
