package com.branevan.game.commongamenew.drama.helper

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.branevan.game.base.util.LogUtil
import com.branevan.game.business.config.CommonConfig
import com.branevan.game.commongamenew.GameApplication
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.activity.MainActivity
import com.branevan.game.commongamenew.data.LocalDataManager
import com.branevan.game.commongamenew.drama.service.ForegroundService
import com.branevan.game.utils.util.DateTimeUtil
import com.branevan.game.utils.util.DisplayUtil

import com.obraren.game.commongamenew.StringDecoder.decode
import kotlin.random.Random

object NotificationHelper {
    const val REQUEST_CODE = 123

    var notificationTime=0

    @JvmField
    val SCENE_BACK = decode("")
    @JvmField
    val SCENE_ONGOING_NORMAL = decode("")
    @JvmField
    val SCENE_ONGOING_WAKE = decode("")
    private fun sendNotification(context: Context,type: String, isNewOngoingNotification:Boolean){
        LocalDataManager.notificationCount++
        val foregroundService=ForegroundService(type, isNewOngoingNotification)
        val startServiceIntent = Intent(context, ForegroundService::class.java)
        startServiceIntent.putExtra(decode(""), decode(""))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(startServiceIntent)
        } else {
            context.startService(startServiceIntent)
        }

    }
    fun getRoundedCornerBitmap(bitmap: Bitmap, radius: Float): Bitmap {
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint()
        paint.isAntiAlias = true
        val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.shader = shader
        val rect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, paint)
        return output
    }
    fun sendBackNotification(context: Context, title:String, content:String){
        val notificationIntent = Intent(context, MainActivity::class.java)
        notificationIntent.putExtra(decode(""), SCENE_BACK)
        notificationIntent.putExtra(decode(""), title)
        notificationIntent.putExtra(decode(""), content)
        val CHANNEL_ID =context.packageName+decode("")
        val pendingFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(content)
            .setAutoCancel(true)

        val pendingIntent = PendingIntent.getActivity(
            context, 0, notificationIntent,
            pendingFlags
        )
        notificationBuilder.setContentIntent(pendingIntent)
        val newNotification = notificationBuilder.build()
        val notificationManager = NotificationManagerCompat.from(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                decode(""), // 通道名称
                NotificationManager.IMPORTANCE_DEFAULT // 重要性等级，此处为默认级别
            )
            channel.description = decode("") // 通道描述
            notificationManager.createNotificationChannel(channel)
        }
        notificationManager.notify(10000, newNotification)
        LogUtil.logE(decode(""), decode(""))
        val currentTime = DateTimeUtil.machi(System.currentTimeMillis(), DateTimeUtil.FormatTimeType.HHmmss_en)
        SensorHelper.trackPush(decode(""),title+"+"+content,currentTime)
    }

    fun sendOngoingNotification(context: Context,type: String){
        if (CommonConfig.isMarketAudit) return
        LogUtil.logV(decode(""),LocalDataManager.isNewOngoingNotification.toString())
        sendNotification(context, type, LocalDataManager.isNewOngoingNotification)
    }

    fun sendOngoingNotificationNew(context: Context, type: String){
        val dramaRecently = LocalDataManager.dramaRecently
        val CHANNEL_ID =decode("")
        val notificationManager = NotificationManagerCompat.from(GameApplication.application)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val lightColor: Int=Color.RED
            val channel = NotificationChannel(
                CHANNEL_ID,
                decode(""), // 通道名称
                NotificationManager.IMPORTANCE_HIGH // 重要性等级，此处为高级别
            )
            channel.description = decode("") // 通道描述
            channel.enableLights(true)
            channel.lightColor= lightColor //指定呼吸灯的灯光颜色
            channel.enableVibration(false)

            channel.vibrationPattern = longArrayOf(0)
            notificationManager.createNotificationChannel(channel)
        }
        // 创建包含更多视图的通知
        val smallRemoteViews = if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
            RemoteViews(context.packageName, R.layout.custom_notification_recently_big)
        }else {
            RemoteViews(context.packageName, R.layout.custom_notification_recently_small)
        }
        // 加载并设置大图
        Glide.with(context)
            .asBitmap()
            .override(DisplayUtil.dp2px(context,38), DisplayUtil.dp2px(context,55))
            .load(dramaRecently.coverImage)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                ) {
                    val pendingFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    } else {
                        PendingIntent.FLAG_UPDATE_CURRENT
                    }
                    val notificationBuilder =
                        NotificationCompat.Builder(context, decode(""))
                            .setSmallIcon(R.mipmap.ic_launcher)

                    val notificationIntent = Intent(context, MainActivity::class.java)
                    notificationIntent.putExtra(decode(""), type)
                    if (LocalDataManager.notificationNewWatch){
                        smallRemoteViews.setTextViewText(R.id.content,decode("")+dramaRecently.index + "\u96c6")
                        smallRemoteViews.setTextViewText(R.id.title,dramaRecently.title)
                        smallRemoteViews.setTextViewText(R.id.text,decode(""))
                        smallRemoteViews.setImageViewBitmap(R.id.img, resource)
                        smallRemoteViews.setImageViewResource(R.id.right_img, R.mipmap.tag_recently_jcjx)
                        notificationIntent.putExtra(decode(""), dramaRecently.title)
                        notificationBuilder.setCustomContentView(smallRemoteViews)
                    }else {
                        smallRemoteViews.setTextViewText(R.id.title,dramaRecently.title)
                        val seed = System.currentTimeMillis()
                        val valueTo = Random(seed).nextInt(40000, 70001)
                        smallRemoteViews.setTextViewText(R.id.content,"\u6709"+valueTo+decode(""))
                        smallRemoteViews.setImageViewBitmap(R.id.img, resource)
                        smallRemoteViews.setTextViewText(R.id.text,decode(""))
                        smallRemoteViews.setImageViewResource(R.id.right_img, R.mipmap.tag_recently_rmtj)
                        notificationIntent.putExtra(decode(""), dramaRecently.title)
                        notificationBuilder.setCustomContentView(smallRemoteViews)
                    }
                    notificationIntent.putExtra(decode(""), dramaRecently)

                    notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    val pendingIntent = PendingIntent.getActivity(
                        context, 1, notificationIntent,
                        pendingFlags
                    )
                    notificationBuilder.setContentIntent(pendingIntent)
                    notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
                    val newNotification = notificationBuilder.build()
                    notificationManager.notify(1111, newNotification)
                    val s1 = decode(if(type== SCENE_ONGOING_WAKE) "" else "")
                    val s2 = DateTimeUtil.machi(System.currentTimeMillis(), DateTimeUtil.FormatTimeType.HHmmss_en)
                    SensorHelper.trackPush(s1,dramaRecently.title?:"",s2)

                }
                override fun onLoadCleared(placeholder: Drawable?) {}
            })

    }
    fun sendOngoingNotificationOld(context: Context,type: String){
        val CHANNEL_ID =decode("")
         val notificationManager = NotificationManagerCompat.from(GameApplication.application)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val lightColor: Int= Color.RED
            val channel = NotificationChannel(
                CHANNEL_ID,
                decode(""), // 通道名称
                NotificationManager.IMPORTANCE_HIGH // 重要性等级，此处为高级别
            )
            channel.description = decode("") // 通道描述
            channel.enableLights(true)
            channel.lightColor= lightColor //指定呼吸灯的灯光颜色
            channel.enableVibration(false)

            channel.vibrationPattern = longArrayOf(0)
            notificationManager.createNotificationChannel(channel)
        }
        // 创建包含更多视图的通知
        val needAdCount = LocalDataManager.needAdCount
        val currentAdCount = LocalDataManager.currentAdCount
        val isAdFinish = currentAdCount >= needAdCount
        val notificationBuilder = NotificationCompat.Builder(context, decode(""))
            .setSmallIcon(R.mipmap.ic_launcher)
        val bigRemoteViews: RemoteViews
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            bigRemoteViews = RemoteViews(context.packageName, R.layout.custom_notification_big)
        } else {
            bigRemoteViews = RemoteViews(context.packageName, R.layout.custom_notification_small)
        }
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra(decode(""), type)
        val contentTitle:String
        if (isAdFinish) {
            intent.putExtra(decode(""), decode(""))
            bigRemoteViews.setTextViewText(R.id.notification_title, decode(""))
            bigRemoteViews.setTextViewText(R.id.notification_content, decode(""))
            contentTitle = decode("")
            intent.putExtra(decode(""), decode(""))
            notificationBuilder.setCustomContentView(bigRemoteViews)
        } else {
            contentTitle = decode("")+ (needAdCount-currentAdCount) +decode("")
            intent.putExtra(decode(""), decode(""))
            bigRemoteViews.setTextViewText(R.id.notification_title, decode(""))
            bigRemoteViews.setTextViewText(R.id.notification_content, decode("") + (needAdCount-currentAdCount) +decode(""))
            intent.putExtra(decode(""), decode("") + (needAdCount-currentAdCount) + decode(""))
            notificationBuilder.setCustomContentView(bigRemoteViews)
        }
        val pendingFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        val pendingIntent = PendingIntent.getActivity(
            context, 1, intent,
            pendingFlags
        )
        notificationBuilder.setContentIntent(pendingIntent)
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
        val newNotification = notificationBuilder.build()
        notificationManager.notify(1111, newNotification)
        val s1 = decode(if (type==SCENE_ONGOING_WAKE) "" else "")
        val s2 = DateTimeUtil.machi(System.currentTimeMillis(), DateTimeUtil.FormatTimeType.HHmmss_en)
        SensorHelper.trackPush(s1, contentTitle, s2)
    }
}
