// Stand-in for Expo's EventDispatcher: calling the property sends its payload, under the property's
// name, to the JS side.
package expo.modules.kotlin.viewevent

import expo.modules.kotlin.views.ExpoView
import kotlin.reflect.KProperty

class EventDispatcher {
  operator fun getValue(view: ExpoView, property: KProperty<*>): (Map<String, Any?>) -> Unit =
    { payload -> view.appContext.receivedEvents += property.name to payload }
}
