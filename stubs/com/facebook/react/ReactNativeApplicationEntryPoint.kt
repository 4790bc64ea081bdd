// Stand-in for React Native's entry point, which loads its native libraries: there are none here,
// so loading only records that React Native is loaded.
package com.facebook.react

import android.content.Context

object ReactNativeApplicationEntryPoint {
  var isLoaded = false

  fun loadReactNative(context: Context) {
    isLoaded = true
  }
}
