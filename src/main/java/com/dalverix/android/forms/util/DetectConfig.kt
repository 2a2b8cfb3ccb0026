/*
 * Produces the JSON settings string handed to the image recognition SDK's capture screens. A JSON
 * template of defaults, whose user-facing texts come from Android string resources, is parsed by
 * Gson into one SDKConfig the first time it is needed. Each setter changes that object and returns
 * the same DetectConfig so calls can be chained, and build() turns the object back into JSON.
 * Setters must run before build() for their values to appear, since a string already returned is
 * not updated by later calls.
 */
package com.dalverix.android.forms.util

import android.content.Context
import com.miterio.cgimagerecognitionsdk.model.PageConfig
import com.miterio.cgimagerecognitionsdk.model.SDKConfig
import com.google.gson.GsonBuilder
import com.dalverix.android.forms.R

/**
 * The context is only used to resolve the string resources inside the template; when it is null,
 * Kotlin's string templates insert the text null, so every resource-backed hint in the output
 * reads null instead of a localized message.
 */
class DetectConfig(context: Context? = null) {
    private val gson = GsonBuilder()
        .serializeNulls()
        .disableHtmlEscaping()
        .create()
    /**
     * Lazy because config is declared below it: property initializers run top to bottom, so an
     * eager parse here would read config before it is assigned. The first setter or build() call
     * parses the template once, and every later call works on that same instance.
     */
    private val sdkConfig by lazy {
        gson.fromJson(config, SDKConfig::class.java)
    }

    /**
     * Default values for the SDK; the keys must match what Gson maps onto SDKConfig, and Gson
     * ignores any key with no matching field. Pages and SecondaryCertificates start empty and are
     * filled through setPages and setSecondaryCertificates. The template is built once per
     * instance, so the resource texts follow the locale of the context at construction time.
     */
    private val config = """{
  "AutoDetectThreshold": 85,
  "AutoDetectingHint": "${context?.getString(R.string.sdk_id_auto_detecting_hint)}",
  "AutoDetectTimeoutHint": "${context?.getString(R.string.sdk_id_auto_detecting_timeout_hint)}",
  "AlertMessageVerifyFail": "${context?.getString(R.string.sdk_id_alert_message_verify_fail)}",
  "AutoTakeText": "${context?.getString(R.string.sdk_id_auto_take)}",
  "BlackScreenTransparency": 60,
  "CountDown": 3,
  "DetectBorderColor": "#82d900",
  "DetectBorderWidth": 8,
  "DetectCore": 1,
  "DetectGuideHint": "${context?.getString(R.string.sdk_id_detect_guide_hint)}",
  "DetectGuideHintShadowMessage": "${context?.getString(R.string.sdk_id_detect_guide_hint_shadow_msg)}",
  "DetectGuideHintBlurryMessage": "${context?.getString(R.string.sdk_id_detect_guide_hint_blurry_msg)}",
  "DetectGuideHintReflectiveLightMessage": "${context?.getString(R.string.sdk_id_detect_guide_hint_reflective_light_msg)}",
  "DetectGuideHintVerifyFailMessage": "${context?.getString(R.string.sdk_id_detect_guide_hint_verify_fail_msg)}",
  "DetectGuideMessageTimeout": 2,
  "DetectGuideTitle": "",
  "DetectHintDisplayTimeout": 5,
  "DetectMode": 1,
  "DetectPageSize": 2,
  "DetectPreviewGuideHint": "${context?.getString(R.string.sdk_id_detect_preview_guide_hint)}",
  "DetectType": 1,
  "EditBorderColor": "#ffffff00",
  "EditBorderPointColor": "#8800ff00",
  "EditBorderPointCoreColor": "#ffffffff",
  "EditBorderWidth": 8,
  "EditPageFinishText": "${context?.getString(R.string.sdk_id_finish)}",
  "EditPageGuideTitle": "",
  "EditPageRetakeText": "${context?.getString(R.string.sdk_id_edit_page_retake)}",
  "EnableQualityCheck": true,
  "ManualTakeText": "${context?.getString(R.string.sdk_id_manual_take)}",
  "Mode": 0,
  "NextStepButtonText": "${context?.getString(R.string.sdk_id_next)}",
  "Orientation": 1,
  "OrientationGuideEnable": false,
  "OrientationGuideTimeout": 0,
  "Pages": [],
  "PassportInsideBackgroundColor": "#00000000",
  "PassportMRZHint": "${context?.getString(R.string.sdk_id_passport_mrz_hint)}",
  "PassportMRZInsideBackgroundColor": "#73B94FFF",
  "PreviewPageBackText": "${context?.getString(R.string.sdk_id_preview_page_back)}",
  "ScreenOrientation180Hint": "${context?.getString(R.string.sdk_id_screen_180hint)}",
  "ScreenOrientationHint": "${context?.getString(R.string.sdk_id_screen_hint)}",
  "SecondaryCertificateAmendHint": "${context?.getString(R.string.sdk_id_secondary_certificate_amend_hint)}",
  "SecondaryCertificateKeystoneCorrection": true,
  "SecondaryCertificates": [],
  "StayPreviewIfVerifyFail": true
}"""

    /**
     * Re-serializes the current SDKConfig on each call, so two calls separated by a setter give
     * different strings. Calling it with no setter before it still parses the template first and
     * returns the template's defaults as re-serialized JSON.
     */
    fun build(): String {
        return gson.toJson(sdkConfig)
    }

    /**
     * 自動拍攝敏感度，超過此數值才會自動拍攝
     */
    fun setAutoDetectThreshold(threshold: Int): DetectConfig {
        // Like every setter below, this writes straight into the shared sdkConfig and returns
        // this. For example, DetectConfig(ctx).setAutoDetectThreshold(90).setMode(0).build()
        // yields JSON carrying 90 and 0 for those settings and the template defaults everywhere
        // else.
        sdkConfig.setAutoDetectThreshold(threshold)
        return this
    }

    /*
     * 自動拍攝提示
     * **/
    fun setAutoDetectingHint(hint: String?): DetectConfig {
        sdkConfig.setAutoDetectingHint(hint)
        return this
    }

    /*
     * 黑屏時的透明度
     * **/
    fun setBlackScreenTransparency(percent: Int): DetectConfig {
        sdkConfig.setBlackScreenTransparency(percent)
        return this
    }

    /*
     * 拍攝時引導框框顏色
     * **/
    fun setDetectBorderColor(borderColor: String?): DetectConfig {
        sdkConfig.setDetectBorderColor(borderColor)
        return this
    }

    /*
     * 可偵測的證件類型
     * **/
    fun setDetectType(type: Int): DetectConfig {
        sdkConfig.setDetectType(type)
        return this
    }

    /**
     * 偵測核心
     */
    fun setDetectCore(core: Int): DetectConfig {
        sdkConfig.setDetectCore(core)
        return this
    }

    /**
     * 方向引導提示的逾時時間
     */
    fun setOrientationGuideTimeout(timeout: Int): DetectConfig {
        sdkConfig.setOrientationGuideTimeout(timeout)
        return this
    }

    /**
     * **拍攝個人證件時的標題。**
     */
    fun setDetectGuideTitle(title: String?): DetectConfig {
        sdkConfig.setDetectGuideTitle(title)
        return this
    }

    /**
     * **拍攝個人證件時顯示的提示內容。**
     */
    fun setDetectGuideHint(hint: String?): DetectConfig {
        sdkConfig.setDetectGuideHint(hint)
        return this
    }

    /**
     * **拍攝個人證件時提示訊息的顯示逾時時間。**
     */
    fun setDetectHintDisplayTimeout(timeout: Int): DetectConfig {
        sdkConfig.setDetectHintDisplayTimeout(timeout)
        return this
    }

    /**
     * **拍攝個人證件時一次要拍攝的證件總數。**
     */
    fun setDetectPageSize(detectPageSize: Int): DetectConfig {
        sdkConfig.setDetectPageSize(detectPageSize)
        return this
    }

    /**
     * **拍攝個人證件時的下方文字提示。**
     */
    fun setDetectPreviewGuideHint(hint: String?): DetectConfig {
        sdkConfig.setDetectPreviewGuideHint(hint)
        return this
    }

    /**
     * **拍攝畫面方向。**
     */
    fun setOrientation(orientation: Int): DetectConfig {
        sdkConfig.setOrientation(orientation)
        return this
    }

    /**
     * **SDK行為模式。**
     */
    fun setMode(mode: Int): DetectConfig {
        sdkConfig.setMode(mode)
        return this
    }

    /**
     * **證件不同頁安排。**
     */
    fun setPages(pages: ArrayList<PageConfig>): DetectConfig {
        // build() serializes the pages SDKConfig holds at that time, in place of the template's
        // empty Pages array.
        sdkConfig.setPages(pages)
        return this
    }

    /**
     * **畫面翻轉提示**
     */
    fun setScreenOrientationHint(hint: String?): DetectConfig {
        sdkConfig.setScreenOrientationHint(hint)
        return this
    }

    /*
     * 檢測區域框寬度
     * **/
    fun setDetectBorderWidth(detectBorderWidth: Int): DetectConfig {
        sdkConfig.setDetectBorderWidth(detectBorderWidth)
        return this
    }

    /*
     * 編輯區域框顏色
     * **/
    fun setEditBorderColor(editBorderColor: String?): DetectConfig {
        sdkConfig.setEditBorderColor(editBorderColor)
        return this
    }

    /*
     * 編輯區域框寬度
     * **/
    fun setEditBorderWidth(editBorderWidth: Int): DetectConfig {
        sdkConfig.setEditBorderWidth(editBorderWidth)
        return this
    }

    /*
     * 編輯區域控制點顏色
     * **/
    fun setEditBorderPointColor(editBorderPointColor: String?): DetectConfig {
        sdkConfig.setEditBorderPointColor(editBorderPointColor)
        return this
    }

    /*
     * 編輯區域控制點核心顏色
     * **/
    fun setEditBorderPointCoreColor(editBorderPointCoreColor: String?): DetectConfig {
        sdkConfig.setEditBorderPointCoreColor(editBorderPointCoreColor)
        return this
    }

    /*
     * 方向偵測提示功能
     * ***/
    fun setOrientationGuideEnable(orientationGuideEnable: Boolean): DetectConfig {
        sdkConfig.setOrientationGuideEnable(orientationGuideEnable)
        return this
    }

    /**
     * PassportInsideBackgroundColor 指定護照區域背景顏色
     * **/
    fun setPassportInsideBackgroundColor(passportInsideBackgroundColor: String?): DetectConfig {
        sdkConfig.setPassportInsideBackgroundColor(passportInsideBackgroundColor)
        return this
    }

    /**
     * PassportMRZInsideBackgroundColor 指定護照 MRZ 區域背景顏色
     * */
    fun setPassportMRZInsideBackgroundColor(passportMRZInsideBackgroundColor: String?): DetectConfig {
        sdkConfig.setPassportMRZInsideBackgroundColor(passportMRZInsideBackgroundColor)
        return this
    }

    /**
     * PassportMRZHint 指定提示使用者拍攝護照 MRZ 的提示文字
     * */
    fun setPassportMRZHint(passportMRZHint: String?): DetectConfig {
        sdkConfig.setPassportMRZHint(passportMRZHint)
        return this
    }

    /**
     * 拍攝三證合一
     * **/
    fun setSecondaryCertificates(secondaryCertificates: ArrayList<Int>?): DetectConfig {
        // Replaces the empty SecondaryCertificates default; the integer codes are passed to
        // SDKConfig without any checking here.
        sdkConfig.setSecondaryCertificates(secondaryCertificates)
        return this
    }

    /**
     * 三證合一是否開啟梯形校正
     * **/
    fun setSecondaryCertificateKeystoneCorrection(
        secondaryCertificateKeystoneCorrection: Boolean
    ): DetectConfig {
        sdkConfig.setSecondaryCertificateKeystoneCorrection(secondaryCertificateKeystoneCorrection)
        return this
    }

    /**
     * 三證合一修正提示
     * **/
    fun setSecondaryCertificateAmendHint(secondaryCertificateAmendHint: String?): DetectConfig {
        sdkConfig.setSecondaryCertificateAmendHint(secondaryCertificateAmendHint)
        return this
    }
}
