// Stand-in for Expo's UseCSSProps, which adds React Native's style props to a view: there is no
// style system here, so it adds none.
package expo.modules.kotlin.views.decorators

import expo.modules.kotlin.views.ViewDefinition

fun ViewDefinition<*>.UseCSSProps() {}
