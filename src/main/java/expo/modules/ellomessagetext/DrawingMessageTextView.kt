/*
 * Selectable multi-line text view that shows one message from a loosely typed property map and
 * reports how tall it gets at a given width. configure parses the map and stores the result,
 * applying only what changed. reflowForWidth later lays out against that stored configuration and
 * returns the size in dp along with its revision. Sizing and reflow do nothing until configure has
 * run once.
 */
package expo.modules.ellomessagetext

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Layout
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.roundToInt

internal class DrawingMessageTextView(
  context: Context
) : AppCompatTextView(context) {
  /**
   * Holds a snapshot of the props; data-class equality lets configure skip maps that parse to the
   * same values.
   */
  private data class MessageConfiguration(
    val revision: Any,
    val body: String,
    val fontSize: Float,
    val color: Int,
    val paddingVertical: Float,
    val fontFamily: String?
  ) {
    companion object {
      /**
       * Each field falls back when it is missing or invalid. A revision that is neither a string
       * nor a number becomes empty. A font size that is not positive or not finite becomes 15, and
       * padding that is negative or not finite becomes 1. An unparsable color uses the default
       * hex, and a blank font family becomes null.
       */
      fun from(values: Map<String, Any?>): MessageConfiguration =
        MessageConfiguration(
          revision = values["revision"] as? String ?: (values["revision"] as? Number ?: ""),
          body = values["body"] as? String ?: "",
          fontSize = (values["fontSize"] as? Number)?.toFloat()?.takeIf { it.isFinite() && it > 0f } ?: 15f,
          color = runCatching { Color.parseColor(values["color"] as? String ?: "#1E2025") }.getOrDefault(Color.rgb(0x1E, 0x20, 0x25)),
          paddingVertical = (values["paddingVertical"] as? Number)?.toFloat()?.takeIf { it.isFinite() && it >= 0f } ?: 1f,
          fontFamily = (values["fontFamily"] as? String)?.takeIf(String::isNotBlank)
        )
    }
  }

  /**
   * Captured at construction, before configure can change it, so clearing the font family restores
   * this typeface.
   */
  private val themedTypeface: Typeface? = typeface
  private var configuration: MessageConfiguration? = null

  init {
    layoutParams = ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
    isEnabled = true
    setTextIsSelectable(true)
    setHorizontallyScrolling(false)
    maxLines = Int.MAX_VALUE
    ellipsize = null
    gravity = Gravity.START or Gravity.TOP
    includeFontPadding = true
    minimumHeight = 0
    minHeight = 0
    setLineSpacing(0f, 1f)
    breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
    hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NONE
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      isFallbackLineSpacing = true
    }
    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
  }

  fun configure(values: Map<String, Any?>): Boolean {
    val next = MessageConfiguration.from(values)
    if (configuration == next) return false
    val previous = configuration
    configuration = next
    // The text is assigned only when the body differs, so an unchanged body is not reassigned.
    if (text.toString() != next.body) text = next.body
    if (previous?.fontFamily != next.fontFamily) {
      typeface = next.fontFamily?.let { Typeface.create(it, Typeface.NORMAL) } ?: themedTypeface
    }
    setTextColor(next.color)
    applyResourceSizing()
    return true
  }

  fun applyResourceSizing() {
    val current = configuration ?: return
    setTextSize(TypedValue.COMPLEX_UNIT_SP, current.fontSize)
    // Padding is given in dp and converted to pixels. For example, 1 dp at density 2.75 gives
    // 2.75, which rounds to 3 px top and bottom.
    val padding = (current.paddingVertical * resources.displayMetrics.density).roundToInt()
    setPadding(0, padding, 0, padding)
  }

  /**
   * Returns null when the view is unconfigured, the width is not positive, no text layout exists,
   * or the density is not positive.
   */
  fun reflowForWidth(viewportWidth: Int): Map<String, Any>? {
    val current = configuration ?: return null
    if (viewportWidth <= 0) return null
    measure(
      View.MeasureSpec.makeMeasureSpec(viewportWidth, View.MeasureSpec.EXACTLY),
      View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    layout(0, 0, viewportWidth, measuredHeight)
    val measuredLayout = layout ?: return null
    val density = resources.displayMetrics.density
    if (density <= 0f) return null
    // The reported height is the larger of the measured view and the layout plus padding, in dp,
    // rounded up. For example, 100 px at density 3 gives 33.33, reported as 34.
    val contentHeight = measuredLayout.height + compoundPaddingTop + compoundPaddingBottom
    return mapOf(
      "revision" to current.revision,
      "width" to viewportWidth / density.toDouble(),
      "height" to ceil(max(measuredHeight, contentHeight) / density.toDouble()),
      "lineCount" to measuredLayout.lineCount,
      "fontScale" to resources.configuration.fontScale.toDouble(),
      "density" to density.toDouble()
    )
  }
}
