// Stand-in for the ad service (ads are not rebuilt): each ad is only logged as shown, and a rewarded
// ad then reports success.
package unnamed

import android.app.Activity
import android.view.ViewGroup

object AdDispatcher {
    const val TAG = "AdDispatcher"

    abstract class Listener {
        abstract fun onSuccess(ecpm: Int?)
        abstract fun onClose()
    }

    interface Callback {
        fun onSuccess(ecpm: Int?)
        fun onFailure()
    }

    fun show(activity: Activity, pos: String, listener: Listener) {
        Logger.log(TAG, "reward $pos")
        listener.onSuccess(null)
    }

    fun showAd(activity: Activity, pos: String) = Logger.log(TAG, "interaction $pos")

    fun showFeedAd(activity: Activity, container: ViewGroup, pos: String) = Logger.log(TAG, "feed $pos")

    fun showRewardAd(activity: Activity, pos: String, callback: Callback) {
        Logger.log(TAG, "reward $pos")
        callback.onSuccess(null)
    }
}
