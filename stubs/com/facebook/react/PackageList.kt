// Stand-in for the PackageList that React Native's autolinking generates: the app's packages, here
// Expo's alone.
package com.facebook.react

import android.app.Application
import expo.modules.ExpoModulesPackage

class PackageList(application: Application) {
  val packages: ArrayList<ReactPackage> = arrayListOf(ExpoModulesPackage())
}
