// Stand-in for the app's string decoder: by the project's rule it decodes nothing and returns its
// argument unchanged, so a key written as decode("X") in one place still meets decode("X") in another.
package com.obraren.game.commongamenew

object StringDecoder {
    @JvmStatic
    fun decode(text: String): String = text
}
