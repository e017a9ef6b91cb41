package com.branevan.game.commongamenew.drama.helper

import android.content.Intent

import androidx.fragment.app.Fragment

import com.obraren.game.commongamenew.drama.activity.DramaDetailsActivity
import com.obraren.game.commongamenew.drama.bean.DramaBean

import com.obraren.game.commongamenew.StringDecoder.decode

object PageHelper {
    fun jumpToDramaDetailForResult(fragment: Fragment, requestCode: Int, dramaBean: DramaBean, source: String, index: Int? =null){
        val intent = Intent(fragment.requireContext(),DramaDetailsActivity::class.java)
        intent.putExtra(decode("IxwGLBA="), dramaBean)
        intent.putExtra(decode("NAESMxIX"), source)
        if (index!=null)intent.putExtra(decode("LgADJAk="), index)
        fragment.startActivityForResult(intent, requestCode)
    }
}
