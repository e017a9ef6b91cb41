/*
 * Records clicks and page views only as log lines: trackClick("home", "tab") logs "click home
 * tab".
 */
package com.obraren.game.commongamenew.drama

import unnamed.Logger

object StatisticsHelper {
    private const val TAG = "StatisticsHelper"

    fun trackClick(page: String, name: String) = Logger.log(TAG, "click $page $name")

    fun trackClickWithTitle(page: String, name: String, title: String) = Logger.log(TAG, "click $page $name $title")

    fun trackPageView(page: String) = Logger.log(TAG, "page $page")
}
