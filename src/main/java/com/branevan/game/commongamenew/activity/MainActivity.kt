/*
 * Sets activity_main as the content and puts a MainFragment into its fragment_container.
 */
package com.branevan.game.commongamenew.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.drama.fragment.MainFragment

/** The launcher: hosts MainFragment. */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Only on a fresh start: after recreation the fragment manager restores MainFragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, MainFragment()).commit()
        }
    }
}
