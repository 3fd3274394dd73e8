/*
 * Opens a URL in a Custom Tabs browser, preferring a bound service connection and falling back to
 * a direct launch. openUrl finds a package that provides the Custom Tabs service, checks that it
 * can handle the URL, then binds with a UrlLaunchConnection. If binding fails, it calls launchTab
 * itself. unbindService resets the connection, client and session together.
 */
package com.facebook.ads.redexgen.core

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession

class CustomTabsConnector(
    internal val context: AdContext,
    internal val callback: CustomTabCallback
) {

    internal var isBound = false
    private var serviceConnection: CustomTabsServiceConnection? = null
    internal var client: CustomTabsClient? = null
    internal var session: CustomTabsSession? = null

    internal val serviceCallbacks = TabsNavigationCallback(this)

    /**
     * Builds and launches the tab intent with the current session, which may be null. Returns
     * false when the URL does not parse, no activity is found or nothing handles the intent.
     */
    internal fun launchTab(url: String, toolbarColor: Int, secondaryToolbarColor: Int): Boolean {
        val intentBuilder = CustomTabsIntent.Builder(session)
        val colors = CustomTabColorSchemeParams.Builder()
        intentBuilder.setShowTitle(true)
        // Only positive color values are applied, so zero or less keeps the browser default. The
        // light scheme is requested only together with a toolbar color.
        if (toolbarColor > 0) {
          colors.setToolbarColor(toolbarColor)
          intentBuilder.setColorScheme(CustomTabsIntent.COLOR_SCHEME_LIGHT)
        }
        if (secondaryToolbarColor > 0) {
          colors.setSecondaryToolbarColor(secondaryToolbarColor)
        }
        val parsedUri = UriParser.parse(url) ?: return false
        val activity = context.findActivity()
        if (activity == null) {
          return false
        }
        return try {
          intentBuilder.setDefaultColorSchemeParams(colors.build()).build().launchUrl(activity, parsedUri)
          true
        } catch (_: ActivityNotFoundException) {
          false
        }
    }

    /**
     * Unbinding failures are ignored so the fields are always cleared, leaving a later launchTab
     * to run without a session.
     */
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
        // finishActivity ends an activity this host started for a result with requestCode.
        val activity = context.findActivity() ?: return
        activity.finishActivity(requestCode)
    }

    fun openUrl(url: String, toolbarColor: Int, secondaryToolbarColor: Int): Boolean {
        val packageName = CustomTabsClient.getPackageName(context.applicationContext, null) ?: return false
        val uri = UriParser.parse(url) ?: return false
        val action = decode(16, 26, 45)
        val intent = Intent(action, uri).setPackage(packageName)
        // Stops before binding when no activity in that package handles the intent.
        if (intent.resolveActivity(context.applicationContext.packageManager) == null) {
          return false
        }
        serviceConnection = UrlLaunchConnection(this, url, toolbarColor, secondaryToolbarColor)
        if (!CustomTabsClient.bindCustomTabsService(context, packageName, serviceConnection!!)) {
          // Binding failed, so the tab is launched directly; if that also fails, the stored
          // connection is released and false is returned.
          if (!launchTab(url, toolbarColor, secondaryToolbarColor)) {
            unbindService()
            return false
          }
        }
        // Reached after either a successful bind or a successful direct launch.
        context.getEventListener().onCustomTabOpened()
        return true
    }

    companion object {
        private const val requestCode = 94532
        private var encodedStrings: ByteArray = ByteArray(0)

        init {
            initEncodedStrings()
        }

        fun initEncodedStrings() {
            encodedStrings = byteArrayOf()
        }

        /**
         * Copies length bytes starting at offset and XORs each byte with both xorKey and 0x73 to
         * rebuild the string.
         */
        fun decode(offset: Int, length: Int, xorKey: Int): String {
            val bytes = encodedStrings.copyOf(offset + length).copyOfRange(offset, offset + length)
            for (i in bytes.indices) {
                bytes[i] = (bytes[i].toInt() xor xorKey xor 0x73).toByte()
            }
            return String(bytes)
        }
    }
}
