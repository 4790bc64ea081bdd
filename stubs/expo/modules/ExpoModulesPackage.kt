// Stand-in for Expo's ExpoModulesPackage with the module list that Expo's autolinking generates:
// the React Native package that carries the app's Expo modules in their AppContext.
package expo.modules

import com.facebook.react.ReactPackage
import expo.modules.ellomessagetext.ElloMessageTextModule
import expo.modules.kotlin.AppContext

class ExpoModulesPackage : ReactPackage {
  val appContext = AppContext(listOf(ElloMessageTextModule()))
}
