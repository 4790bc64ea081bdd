package com.belbera.chat

import android.view.ViewGroup
import android.widget.FrameLayout
import com.facebook.react.ReactRootView
import expo.modules.ExpoModulesPackage
import expo.modules.ellomessagetext.ElloMessageTextView

/**
 * The JS side's part, as the launcher and the tests play it: renders "ElloMessageText" into the main
 * component's root view through the registry of the app's ReactHost, and sets its configuration.
 */
class JsSide(activity: MainActivity) {
  val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ReactRootView
  private val appContext = root.reactHost.packages.filterIsInstance<ExpoModulesPackage>().single().appContext
  private val definition = appContext.registry.getValue("ElloMessageText").view!!
  val view = definition.createView(activity, appContext) as ElloMessageTextView
  val events get() = appContext.receivedEvents

  fun render(configuration: Map<String, Any?>, widthPx: Int) {
    configure(configuration)
    root.addView(view, FrameLayout.LayoutParams(widthPx, FrameLayout.LayoutParams.WRAP_CONTENT))
  }

  fun configure(configuration: Map<String, Any?>) = definition.props.getValue("configuration")(view, configuration)
}
