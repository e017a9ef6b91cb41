/*
 * Loads the home screen data from the backend and posts each result to its own LiveData. Every
 * request launches on a main-thread scope, Backend.request does the I/O, and a failure posts null.
 * requestHomeData also refreshes HomeConfig and DramaConfig from the same reply and sets
 * mShowLoadingResult around the request; requestUserInfo also updates VipManager.
 */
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

    /**
     * Shared path for the plain GETs: the parsed value, or null on any failure, goes straight into
     * result.
     */
    private fun <T> load(path: String, result: MutableLiveData<T?>, parse: (JSONObject) -> T) {
        appScope.launch { result.value = Backend.request(path, parse = parse) }
    }

    fun requestHomeData() {
        // Set before launching so the loader shows at once; it is cleared after the request
        // whether it succeeded or not, because Backend.request returns null instead of throwing.
        mShowLoadingResult.value = true
        appScope.launch {
            mHomeDataResult.value = Backend.request("home") { json ->
                HomeConfig.update(json)
                // Both configs update inside parse, on the IO thread, before the lists are built;
                // if a later step throws, the configs are already changed while mHomeDataResult
                // gets null.
                DramaConfig.update(json)
                val types = json.getJSONArray("typeList")
                // One Type per typeList entry, in order: two entries give two Types, each with its
                // own drama list and type name.
                HomeDataBean((0 until types.length()).map {
                    val type = types.getJSONObject(it)
                    HomeDataBean.Type(Backend.dramas(type.getJSONArray("list")), type.getString("type"))
                }, Backend.dramas(json.getJSONArray("recommendList")))
            }
            mShowLoadingResult.value = false
        }
    }

    fun requestUserInfo() = load("user", mUserInfoResult) {
        // VipManager changes as a side effect of parsing, so isVip stays false until a user
        // request succeeds.
        UserInfoBean(it.getBoolean("vip")).also { info -> VipManager.setVip(info.vip) }
    }

    /**
     * All three list paths expect an object holding a list array.
     */
    private fun loadDramas(path: String, result: MutableLiveData<List<DramaBean>?>) =
        load(path, result) { Backend.dramas(it.getJSONArray("list")) }

    fun requestFavoriteRecordsData() = loadDramas("favorites", mFavoriteRecordsResult)

    fun requestRecommendData() = loadDramas("recommend", mRecommendResult)

    fun requestFineRecommendData() = loadDramas("fine-recommend", mFineRecommendResult)

    fun requestInnerBuyProductList() = load("product", mInnerBuyProductResult) {
        // A reply without a product object posts null, the same as a failed request.
        it.optJSONObject("product")?.let { product ->
            InnerBuyProductData.Product(product.getInt("payType"), product.getString("commodityId"), product.getString("firstPrice"))
        }
    }
}
