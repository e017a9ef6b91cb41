/*
 * Keeps the running Application in a static field, so code without a Context can reach resources
 * and preferences once onCreate has run.
 */
package com.branevan.game.commongamenew

import android.app.Application

class GameApplication : Application() {
    companion object {
        lateinit var application: GameApplication
    }

    override fun onCreate() {
        super.onCreate()
        application = this
    }
}
