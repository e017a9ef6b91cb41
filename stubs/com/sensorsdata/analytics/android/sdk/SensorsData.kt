// Stand-in for the analytics SDK's click tracking (not rebuilt): nothing is sent.
package com.sensorsdata.analytics.android.sdk

import android.view.View

annotation class SensorsDataInstrumented

object SensorsDataAutoTrackHelper {
    @JvmStatic
    fun trackViewOnClick(view: View) {}
}
