/*
 * Wraps a DrawingMessageTextView, lays out its text for the view's current width and sends the
 * resulting layout map through the onDrawingLayout event. Configuration, attach and system
 * configuration changes request layout and queue a reflow for a later loop turn, while onLayout
 * reflows at once. Sending is always deferred by a post, tied to the current generation and
 * checked again against attachment, width and the last map sent.
 */
package expo.modules.ellomessagetext

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.widget.LinearLayout

import expo.modules.kotlin.AppContext
import expo.modules.kotlin.viewevent.EventDispatcher
import expo.modules.kotlin.views.ExpoView

@SuppressLint("ViewConstructor")
class ElloMessageTextView(context: Context, appContext: AppContext) : ExpoView(context, appContext) {
  private val textView = DrawingMessageTextView(context)
  private val onDrawingLayout by EventDispatcher()
  // Bumped whenever posted work must be discarded; posted runnables compare against it.
  private var generation = 0L
  private var lastDispatched: Map<String, Any>? = null
  private var pendingReflow: Runnable? = null
  private var pendingPublication: Runnable? = null

  init {
    addView(textView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
    importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    clipChildren = false
    clipToPadding = false
  }

  fun configure(configuration: Map<String, Any?>) {
    // A false result skips the rest: queued work, layout and reflow are left as they were.
    if (!textView.configure(configuration)) return
    invalidatePostedWork()
    requestLayout()
    scheduleReflow()
  }

  /**
   * Every layout pass reflows here, but the event still goes out only from a posted runnable.
   */
  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    reflowAndPublish()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Forgetting the last map lets the first layout after reattaching be sent even if it equals
    // the one sent before.
    lastDispatched = null
    scheduleReflow()
  }

  override fun onDetachedFromWindow() {
    invalidatePostedWork()
    lastDispatched = null
    super.onDetachedFromWindow()
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    invalidatePostedWork()
    textView.applyResourceSizing()
    requestLayout()
    scheduleReflow()
  }

  private fun invalidatePostedWork() {
    ++generation
    pendingReflow?.let(::removeCallbacks)
    pendingPublication?.let(::removeCallbacks)
    pendingReflow = null
    pendingPublication = null
  }

  private fun scheduleReflow() {
    // At most one reflow is queued at a time, and none while detached.
    if (pendingReflow != null || !isAttachedToWindow) return
    val scheduledGeneration = generation
    val reflow = Runnable {
      pendingReflow = null
      if (!isAttachedToWindow || generation != scheduledGeneration) return@Runnable
      reflowAndPublish()
    }
    pendingReflow = reflow
    post(reflow)
  }

  private fun reflowAndPublish() {
    val layout = textView.reflowForWidth(width) ?: return
    if (!isAttachedToWindow || lastDispatched == layout) return
    val scheduledGeneration = generation
    // Only the newest layout waits to be sent; an older queued one is cancelled.
    pendingPublication?.let(::removeCallbacks)
    val publication = Runnable {
      pendingPublication = null
      if (!isAttachedToWindow || generation != scheduledGeneration || width <= 0) return@Runnable
      // For example, 1080 px at density 2.625 gives about 411.43, and the layout is sent only if
      // its "width" entry equals that exactly.
      val canonicalWidth = width.toDouble() / resources.displayMetrics.density
      if (layout["width"] != canonicalWidth || lastDispatched == layout) return@Runnable
      lastDispatched = layout
      onDrawingLayout(layout)
    }
    pendingPublication = publication
    post(publication)
  }
}
