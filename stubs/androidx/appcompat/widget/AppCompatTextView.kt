// Stand-in for androidx's AppCompatTextView (androidx is not served here): a plain TextView.
package androidx.appcompat.widget

import android.content.Context
import android.widget.TextView

open class AppCompatTextView(context: Context) : TextView(context)
