/*
 * Checks, under Robolectric at xhdpi (density 2), how the ElloMessageText view applies its
 * configuration prop and reports layouts through onDrawingLayout. Each test gets a fresh activity,
 * renders through JsSide, and drains the main looper before reading the recorded events, which
 * arrive from posted work.
 */
package com.belbera.chat

import android.content.res.Configuration
import android.graphics.Color
import android.os.Looper
import android.util.TypedValue
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.math.ceil

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xhdpi")
class ElloMessageTextTest {
  private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
  private val js = JsSide(controller.get())
  private val text = js.view.getChildAt(0) as TextView
  /**
   * The revision of each recorded event, in order; it shows that a repeated configuration sends
   * nothing new.
   */
  private val revisions get() = js.events.map { it.second["revision"] }

  private fun idle() = shadowOf(Looper.getMainLooper()).idle()

  /**
   * At density 2 this gives a 40 px textSize from fontSize 20 and 8 px top padding from
   * paddingVertical 4.
   */
  private fun config(revision: Int) =
    mapOf("revision" to revision, "body" to "a\nb\nc", "fontSize" to 20, "color" to "#FF0000", "paddingVertical" to 4, "fontFamily" to "serif")

  @Test
  fun configurationIsAppliedAndAnIdenticalOneChangesNothing() {
    js.render(config(1), 300)
    assertEquals(listOf("a\nb\nc", 40f, Color.RED, 8), listOf(text.text.toString(), text.textSize, text.currentTextColor, text.paddingTop))
    idle()
    js.configure(config(1))
    // An identical configuration must not request a new layout, so no second report follows.
    assertFalse(js.view.isLayoutRequested)
    idle()
    assertEquals(listOf(1), revisions)
  }

  @Test
  fun missingOrBadValuesFallBackToDefaultsAndClearedFontFamilyToTheTheme() {
    val themed = text.typeface
    js.render(mapOf("body" to "x", "fontFamily" to "serif"), 300)
    assertNotSame(themed, text.typeface)
    // Bad values fall back to fontSize 15 (30 px), the default color and paddingVertical 1 (2 px).
    // The missing body becomes empty, and the missing fontFamily restores the theme typeface.
    js.configure(mapOf("fontSize" to -3, "color" to "nope", "paddingVertical" to -1))
    assertEquals(listOf("", 30f, Color.rgb(0x1E, 0x20, 0x25), 2), listOf(text.text.toString(), text.textSize, text.currentTextColor, text.paddingTop))
    assertSame(themed, text.typeface)
  }

  @Test
  fun layoutIsReportedOnceAndAgainAfterReattach() {
    js.render(config(1), 300)
    idle()
    // A width of 300 px over density 2 gives 150.0. The height is the text view's pixel height in
    // dp, rounded up.
    val layout = mapOf("revision" to 1, "width" to 150.0, "height" to ceil(text.height / 2.0), "lineCount" to 3, "fontScale" to 1.0, "density" to 2.0)
    js.view.requestLayout()
    idle()
    assertEquals(listOf("onDrawingLayout" to layout), js.events)
    js.root.removeView(js.view)
    js.root.addView(js.view, js.view.layoutParams)
    idle()
    assertEquals(listOf(layout, layout), js.events.map { it.second })
  }

  @Test
  fun workPostedBeforeANewerConfigurationADetachOrAnotherWidthIsDropped() {
    js.render(config(1), 300)
    js.view.layout(0, 0, 300, 100)
    js.configure(config(2))
    idle()
    js.view.layout(0, 0, 400, 100)
    // Putting the width back to 300 makes the work posted for 400 px stale, so it sends nothing.
    js.view.right = 300
    idle()
    js.configure(config(3))
    js.view.layout(0, 0, 300, 100)
    js.root.removeView(js.view)
    idle()
    // Only revision 2 is reported: revision 1 was superseded before the looper ran, and revision
    // 3's view was detached first.
    assertEquals(listOf(2 to 150.0), js.events.map { it.second["revision"] to it.second["width"] })
  }

  @Test
  fun fontScaleChangeResizesAndSendsTheNewLayout() {
    js.render(config(1), 300)
    idle()
    controller.configurationChange(Configuration(text.resources.configuration).apply { fontScale = 2f })
    idle()
    assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, text.resources.displayMetrics), text.textSize)
    assertEquals(listOf(1.0, 2.0), js.events.map { it.second["fontScale"] })
  }
}
