// Stand-in for Expo's view definition: the host creates the view with (Context, AppContext), as
// Expo does, and sets its props through the setters given with Prop. Events are sent by each
// view's EventDispatcher, so Events only names them.
package expo.modules.kotlin.views

import android.content.Context
import android.view.View
import expo.modules.kotlin.AppContext
import kotlin.reflect.KClass

class ViewDefinition<V : View>(private val type: KClass<V>) {
  val props = mutableMapOf<String, (View, Any?) -> Unit>()

  fun Events(vararg names: String) {}

  @Suppress("UNCHECKED_CAST")
  fun <T> Prop(name: String, setter: (V, T) -> Unit) {
    props[name] = { view, value -> setter(view as V, value as T) }
  }

  fun createView(context: Context, appContext: AppContext): V =
    type.java.getConstructor(Context::class.java, AppContext::class.java).newInstance(context, appContext)
}
