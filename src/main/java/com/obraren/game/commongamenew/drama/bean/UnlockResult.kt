package com.obraren.game.commongamenew.drama.bean

/** The backend's answer to an unlock: the drama with its unlocked episodes. */
class UnlockResult(val data: DramaBean?)
