// Stand-in for React Native's ReactActivityDelegate: loads the main component into a root view
// with the app's ReactHost, and makes it the activity's content.
package com.facebook.react

import android.app.Activity
import android.os.Bundle

open class ReactActivityDelegate(private val activity: Activity, private val mainComponentName: String?) {
  open fun onCreate(savedInstanceState: Bundle?) {
    val reactHost = (activity.application as ReactApplication).reactHost
    activity.setContentView(ReactRootView(activity, reactHost, mainComponentName))
  }
}
