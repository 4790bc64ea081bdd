// Stand-in for React Native's new architecture settings: Fabric is on, the release level is set by
// the app at start.
package com.facebook.react.defaults

import com.facebook.react.common.ReleaseLevel

object DefaultNewArchitectureEntryPoint {
  val fabricEnabled = true
  lateinit var releaseLevel: ReleaseLevel
}
