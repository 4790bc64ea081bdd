// Stand-in for Expo's ExpoReactHostFactory: builds the app's ReactHost from its packages.
package expo.modules

import android.content.Context
import com.facebook.react.ReactHost
import com.facebook.react.ReactPackage

object ExpoReactHostFactory {
  fun getDefaultReactHost(context: Context, packageList: List<ReactPackage>): ReactHost = ReactHost(packageList)
}
