/*
 * Registers the ElloMessageText native view, which accepts CSS props, declares onDrawingLayout
 * events and forwards its configuration map to the view's configure.
 */
package expo.modules.ellomessagetext

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import expo.modules.kotlin.views.decorators.UseCSSProps

class ElloMessageTextModule : Module() {
  override fun definition() = ModuleDefinition {
    Name("ElloMessageText")

    View(ElloMessageTextView::class) {
      UseCSSProps()
      Events("onDrawingLayout")
      Prop<Map<String, Any?>>("configuration") { view, value -> view.configure(value) }
    }
  }
}
