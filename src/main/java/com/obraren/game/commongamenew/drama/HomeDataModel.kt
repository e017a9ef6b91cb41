package com.obraren.game.commongamenew.drama

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obraren.game.commongamenew.drama.bean.DramaBean
import com.obraren.game.commongamenew.drama.bean.HomeDataBean
import com.obraren.game.commongamenew.drama.bean.InnerBuyProductData
import com.obraren.game.commongamenew.drama.bean.UserInfoBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class HomeDataModel : ViewModel() {
    private val appScope = CoroutineScope(Dispatchers.Main)

    val mInnerBuyProductResult = MutableLiveData<InnerBuyProductData.Product?>()
    val mTabSelectResult = MutableLiveData<Int>()
    val mShowLoadingResult = MutableLiveData<Boolean>()
    val mUserInfoResult = MutableLiveData<UserInfoBean?>()
    val mHomeDataResult = MutableLiveData<HomeDataBean?>()
    val mFavoriteRecordsResult = MutableLiveData<List<DramaBean>?>()
    val mRecommendResult = MutableLiveData<List<DramaBean>?>()
    val mFineRecommendResult = MutableLiveData<List<DramaBean>?>()

    private fun <T> load(path: String, result: MutableLiveData<T?>, parse: (JSONObject) -> T) {
        appScope.launch { result.value = Backend.request(path, parse = parse) }
    }

    fun requestHomeData() {
        mShowLoadingResult.value = true
        appScope.launch {
            mHomeDataResult.value = Backend.request("home") { json ->
                HomeConfig.update(json)
                DramaConfig.update(json)
                val types = json.getJSONArray("typeList")
                HomeDataBean((0 until types.length()).map { types.getJSONObject(it) }.map {
                    HomeDataBean.Type(Backend.dramas(it.getJSONArray("list")), it.getString("type"))
                }, Backend.dramas(json.getJSONArray("recommendList")))
            }
            mShowLoadingResult.value = false
        }
    }

    fun requestUserInfo() = load("user", mUserInfoResult) {
        UserInfoBean(it.getBoolean("vip")).also { info -> VipManager.setVip(info.vip) }
    }

    fun requestFavoriteRecordsData() = load("favorites", mFavoriteRecordsResult) { Backend.dramas(it.getJSONArray("list")) }

    fun requestRecommendData() = load("recommend", mRecommendResult) { Backend.dramas(it.getJSONArray("list")) }

    fun requestFineRecommendData() = load("fine-recommend", mFineRecommendResult) { Backend.dramas(it.getJSONArray("list")) }

    fun requestInnerBuyProductList() = load("product", mInnerBuyProductResult) {
        it.optJSONObject("product")?.let { product ->
            InnerBuyProductData.Product(product.getInt("payType"), product.getString("commodityId"), product.getString("firstPrice"))
        }
    }
}
