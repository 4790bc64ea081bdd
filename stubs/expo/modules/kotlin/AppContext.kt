// Stand-in for Expo's AppContext: the registry of the app's modules by name, and the JS side, which
// here records the events that views send it.
package expo.modules.kotlin

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class AppContext(modules: List<Module>) {
  val registry: Map<String, ModuleDefinition> = modules.map { it.definition() }.associateBy { it.name }
  val receivedEvents = mutableListOf<Pair<String, Map<String, Any?>>>()
}
