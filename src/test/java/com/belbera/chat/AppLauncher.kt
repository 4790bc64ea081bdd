package com.belbera.chat

import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's start here (README): launches MainActivity under Robolectric as a device would, renders
 * ElloMessageText as the JS side would, with a configuration from system properties, and prints what
 * came up and every onDrawingLayout payload. Named so that `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
  @Test
  fun launch() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val js = JsSide(activity)
    println("activity: $activity, theme: ${activity.resources.getResourceName(activity.themeResId)}, action bar: ${activity.actionBar}")
    println("root view: ${js.root}, component: ${js.root.jsModuleName}")
    js.render(
      mapOf(
        "revision" to System.getProperty("revision", "1"),
        "body" to System.getProperty("body", "Hello").replace("\\n", "\n"),
        "fontSize" to System.getProperty("fontSize", "15").toDouble(),
        "color" to System.getProperty("color", "#1E2025"),
        "paddingVertical" to System.getProperty("paddingVertical", "1").toDouble(),
        "fontFamily" to System.getProperty("fontFamily"),
      ),
      System.getProperty("width", "320").toInt(),
    )
    shadowOf(Looper.getMainLooper()).idle()
    js.events.forEach { (name, payload) -> println("$name: $payload") }
  }
}
