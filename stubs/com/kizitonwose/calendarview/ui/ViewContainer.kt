// Stand-in for kizitonwose CalendarView 1.x's ViewContainer (not served by any registry).
package com.kizitonwose.calendarview.ui

import android.view.View

/** Holds the view of one day cell; the app's subclasses find their child views in it. */
open class ViewContainer(val view: View)
