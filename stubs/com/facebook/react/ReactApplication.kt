// Stand-in for React Native's ReactApplication: an Application that holds the app's ReactHost.
package com.facebook.react

interface ReactApplication {
  val reactHost: ReactHost
}
