// Stand-in for React Native's root view: the view that the JS component named jsModuleName renders
// into. No JS engine runs here; the JS side's part adds the native views.
package com.facebook.react

import android.content.Context
import android.widget.FrameLayout

class ReactRootView(context: Context, val reactHost: ReactHost, val jsModuleName: String?) : FrameLayout(context)
