/*
 * Writes each traced step to Logger under the fixed tag DramaTracer.
 */
package com.obraren.game.commongamenew.drama

import unnamed.Logger

object DramaTracer {
    fun trace(step: String) = Logger.log("DramaTracer", step)
}
