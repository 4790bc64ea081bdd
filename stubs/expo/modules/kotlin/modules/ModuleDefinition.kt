// Stand-in for Expo's module definition: its Name and its View.
package expo.modules.kotlin.modules

import android.view.View
import expo.modules.kotlin.views.ViewDefinition
import kotlin.reflect.KClass

class ModuleDefinition(block: ModuleDefinition.() -> Unit) {
  lateinit var name: String
  var view: ViewDefinition<*>? = null

  init {
    block()
  }

  fun Name(name: String) {
    this.name = name
  }

  fun <V : View> View(type: KClass<V>, block: ViewDefinition<V>.() -> Unit) {
    view = ViewDefinition(type).apply(block)
  }
}
