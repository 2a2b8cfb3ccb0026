/*
 * Holds the settings for the automatic card-capture flow as one mutable object whose public fields
 * each start with a built-in default. Each field has a getter and a setter that only assigns, and
 * callers may also write the fields directly with the same effect, because no setter validates,
 * clamps or converts. The copy constructor reads every field of another instance through its
 * getters and writes it through the setters, so the two list fields end up shared between the
 * objects rather than duplicated. toString reads the fields directly, not through the getters,
 * which matters for the one getter that substitutes a value.
 */
package com.miterio.cgimagerecognitionsdk.model;

import java.util.ArrayList;

/**
 * 用於設定自動拍照的物件
 */

public class SDKConfig {

    /**
     * 驗證失敗時提示訊息，反光範圍過大
     */
    public String AlertMessageVerifyReflectiveLightFail = "反光範圍過大無法辨識";

    /**
     * 驗證失敗時提示訊息，證件類型錯誤
     */
    public String AlertMessageVerifyCardTypeFail = "非指定證件種類";

    /**
     * 驗證失敗時提示訊息，證件模糊
     */
    public String AlertMessageVerifyBlurryFail = "請確認影像是否清晰";

    /**
     * 驗證失敗時提示訊息，陰影遮蔽範圍過大
     */
    public String AlertMessageVerifyShadowFail = "陰影遮蔽範圍過大無法辨識";

    /**
     * 驗證失敗幾次後只能跳過此步驟
     */
    public int AlertMessagePassByFailCount = 3;

    /**
     * 驗證失敗時提示彈窗文字顏色
     */
    public String AlertMessageTextColor = "#000000";

    /**
     * 驗證失敗時提示彈窗背景顏色
     */
    public String AlertMessageBackgroundColor = "#ffffff";

    /**
     * 驗證失敗時提示彈窗按鈕文字顏色
     */
    public String AlertMessageButtonTextColor = "#00574B";

    /**
     * 拍照時顯示的標題
     */
    public String AutoDetectingHint = "尋找證件中";

    /**
     * 拍照時靜置一段時間後判斷為靜置的閾值
     */
    public int AutoDetectThreshold = 85;

    /**
     * 拍照時畫面靜置一段時間後的提示文字
     */
    public String AutoDetectTimeoutHint = "請對齊偵測框";

    /**
     * 拍照時靜置多久啟動閃爍
     */
    public int AutoDetectTwinklingFrequency=200;

    /**
     * 拍照時實際閃爍的時間
     */
    public int AutoDetectTwinklingThreshold=170;

    /**
     * 拍照時背景黑色遮罩透明度
     */
    public int BlackScreenTransparency=60;

    /**
     * 拍照時四個端點畫線顏色
     */
    public String DetectBorderColor = "#ff82d900";

    /**
     * 自動拍照中閃爍的顏色
     */
    public String DetectBorderTwinklingColor = "#FFFEE500";

    /**
     * 拍照時四個端點畫線寬度
     */
    public int DetectBorderWidth=4;

    /**
     * 拍照時使用的偵測核心
     */
    public int DetectCore =1;

    /**
     * 拍照時拍照框上方的提示文字
     */
    public String DetectGuideHint = "將您的卡片放在方框中";

    /**
     * 拍照時偵測到陰影的提示文字
     */
    public String DetectGuideHintShadowMessage = "偵測到陰影無法辨識證件";

    /**
     * 拍照時影像模糊的提示文字
     */
    public String DetectGuideHintBlurryMessage = "過於模糊無法辨識證件";

    /**
     * 拍照時反光範圍過大的提示文字
     */
    public String DetectGuideHintReflectiveLightMessage = "反光範圍過大無法辨識證件";

    /**
     * 拍照時證件類型不符的提示文字
     */
    public String DetectGuideHintVerifyFailMessage = "這似乎不是正確的證件類型";

    /**
     * 拍照時提示背景顯示的時間單位：秒
     */
    public int DetectGuideMessageTimeout = 2;

    /**
     * 拍照時靜置一段時間後的提示文字
     */
    public String DetectGuideTimeoutHint = "如無法自動拍照，請點擊拍照按鈕手動拍照";

    /**
     * 拍照時持續顯示在拍照框上方的提示文字
     */
    public String DetectGuideTitle = "";

    /**
     * 拍照及裁切時提示文字動畫的秒數，文字會以動畫方式一個字一個字的顯示完，超出此秒數文字會全部顯示
     */
    public int DetectHintAnimatedTimeout = 0;

    /**
     * 拍照及裁切時提示文字的背景於顯示一段後會自動隱藏，此值控制顯示的秒數
     */
    public int DetectHintDisplayTimeout = 5;

    /**
     * 自動拍照的控制參數:拍照頁數，須與 Pages 設定的元素數量一致。
     */
    public int DetectPageSize = 0;

    /**
     * 拍照預覽時提示使用者必須將四個端點置於證件四個角上
     */
    public String DetectPreviewGuideHint = "請確認四個端點有對準證件四個角，如沒有對準可手動調整";

    /**
     * 自動拍照的控制參數: 卡片類型
     */
    public int DetectType = 0;

    /**
     * 拍照編輯時四個端點畫線顏色
     */
    public String EditBorderColor = "#ff51CF66";

    /**
     * 拍照編輯時四個端點外圍顏色
     */
    public String EditBorderPointColor = "#ff51CF66";

    /**
     * 拍照編輯時四個端點內層顏色
     */
    public String EditBorderPointCoreColor = "#ff000000";

    /**
     * 拍照編輯時四個端點畫線寬度
     */
    public int EditBorderWidth=4;

    /**
     * 拍照編輯時畫面上方的提示文字
     */
    public String EditPageGuideTitle = "";

    /**
     * 是否啟用圖片品質檢查(預設打開)
     */
    public boolean EnableQualityCheck = true;

    /**
     * 執行模式
     */
    public int Mode = 0;

    /**
     * 為UI與實際證件的方向
     */
    public int Orientation = 1;

    /**
     * 拍照時是否啟動轉向提示
     */
    public boolean OrientationGuideEnable = false;

    /**
     * 拍照時啟動提示轉向功能後，轉向提示多久自動縮小，單位：秒
     */
    public int OrientationGuideTimeout = 0;

    /**
     * 拍照的頁面，裡面的物件需與 DetectPageSize 的數字成對應
     */
    public ArrayList<PageConfig> Pages;

    /**
     * 在拍照模式下，UI上方白色部分內部的顏色
     */
    public String PassportInsideBackgroundColor = "#73fedddc";

    /**
     * 在拍照模式下，提示對準MRZ條碼區域的文字
     */
    public String PassportMRZHint = "請對準條碼區域";

    /**
     * 在拍照模式下，UI下方MRZ內部的顏色
     */
    public String PassportMRZInsideBackgroundColor = "#00000000";

    /**
     * 自動拍照詢問拍攝張數，如超出此值未回應自動認定為1張
     */
    public int PhotographLoadingTimeout=5;

    /**
     * 是否針對偵測成功的證件[存圖]
     */
    public boolean SaveImage = false;

    /**
     * 當UI與證件實際方向不同時的提示文字
     */
    public String ScreenOrientationHint = "請將手機轉至橫式拍照";

    /**
     * 全自動拍照或半自動拍照，辨識失敗可指定證件類型
     */
    public String SecondaryCertificateAmendHint = "若辨識錯誤\n請選擇正確證件類型";

    /**
     * 全自動拍照或半自動拍照，如辨識錯誤指定證件類型後是否自動找端點
     */
    public boolean SecondaryCertificateKeystoneCorrection=false;

    /**
     * 次要可手動選取的類型 (依照SecondaryCertificateAmendHint顯示)
     */
    public ArrayList<Integer> SecondaryCertificates;

    /**
     * 當驗證不合格時，是否停留在預覽畫面，如此值為FALSE則驗證不合格會自動要求重新拍照
     */
    public boolean StayPreviewIfVerifyFail = true;

    /**
     * 取得SDK設定檔實體物件
     */
    public SDKConfig() {
    }

    /**
     * 取得SDK設定檔實體物件，並複寫參數內容到自己
     */
    public SDKConfig(SDKConfig config) {
        // Every call below is a plain field write, so the order of the calls and the blank-line
        // grouping carry no meaning. A null config throws NullPointerException on this first
        // getter call. All 52 fields are copied. A field added to the class needs its own line
        // here, or copies silently keep its default, and it also needs an entry in toString.
        this.setAutoDetectThreshold(config.getAutoDetectThreshold());
        this.setAutoDetectTwinklingThreshold(config.getAutoDetectTwinklingThreshold());
        this.setAutoDetectTimeoutHint(config.getAutoDetectTimeoutHint());
        this.setAutoDetectTwinklingFrequency(config.getAutoDetectTwinklingFrequency());
        // Text fields are copied as references, and that is enough because strings are immutable.
        // A null hint in the source stays null in the copy.
        this.setAutoDetectingHint(config.getAutoDetectingHint());
        this.setBlackScreenTransparency(config.getBlackScreenTransparency());
        this.setDetectBorderColor(config.getDetectBorderColor());
        this.setDetectBorderTwinklingColor(config.getDetectBorderTwinklingColor());
        this.setDetectType(config.getDetectType());
        this.setDetectCore(config.getDetectCore());
        this.setDetectGuideTitle(config.getDetectGuideTitle());
        this.setDetectGuideHint(config.getDetectGuideHint());
        this.setDetectGuideTimeoutHint(config.getDetectGuideTimeoutHint());
        this.setDetectHintDisplayTimeout(config.getDetectHintDisplayTimeout());
        // Copies only the page count. Nothing here compares it with the size of the Pages list
        // copied below, so a mismatch in the source carries over unchanged.
        this.setDetectPageSize(config.getDetectPageSize());
        this.setDetectPreviewGuideHint(config.getDetectPreviewGuideHint());
        this.setOrientation(config.getOrientation());
        this.setOrientationGuideTimeout(config.getOrientationGuideTimeout());
        this.setMode(config.getMode());
        this.setSaveImage(config.isSaveImage());
        // getPages returns the stored list itself, so the copy and the source hold the same
        // ArrayList object. Adding or removing a PageConfig through either one is seen through
        // both, and a null Pages stays null in the copy.
        this.setPages(config.getPages());
        // This goes through the null guard in getSecondaryCertificates. When the source field is
        // null, the copy receives a fresh empty list while the source keeps null, so toString then
        // prints null for the source and [] for the copy. When the source has a list, the same
        // list object is shared, just as with Pages.
        this.setSecondaryCertificates(config.getSecondaryCertificates());
        this.setSecondaryCertificateKeystoneCorrection(config.isSecondaryCertificateKeystoneCorrection());
        this.setSecondaryCertificateAmendHint(config.getSecondaryCertificateAmendHint());
        this.setScreenOrientationHint(config.getScreenOrientationHint());

        // Widths are copied as raw ints with no lower bound, so a zero or negative width in the
        // source arrives unchanged.
        this.setDetectBorderWidth(config.getDetectBorderWidth());
        this.setEditBorderColor(config.getEditBorderColor());
        this.setEditBorderWidth(config.getEditBorderWidth());
        this.setEditBorderPointCoreColor(config.getEditBorderPointCoreColor());
        this.setEnableQualityCheck(config.isEnableQualityCheck());
        this.setPassportInsideBackgroundColor(config.getPassportInsideBackgroundColor());
        this.setPassportMRZInsideBackgroundColor(config.getPassportMRZInsideBackgroundColor());

        this.setOrientationGuideEnable(config.isOrientationGuideEnable());
        this.setPhotographLoadingTimeout(config.getPhotographLoadingTimeout());

        this.setEditBorderPointColor(config.getEditBorderPointColor());

        this.setPassportMRZHint(config.getPassportMRZHint());
        this.setEditPageGuideTitle(config.getEditPageGuideTitle());

        // A zero here, which is the default, is copied as zero. This class gives zero no special
        // meaning and leaves it to the code that reads the field.
        this.setDetectHintAnimatedTimeout((config.getDetectHintAnimatedTimeout()));

        this.setStayPreviewIfVerifyFail((config.isStayPreviewIfVerifyFail()));

        this.setAlertMessageVerifyReflectiveLightFail(config.getAlertMessageVerifyReflectiveLightFail());
        this.setAlertMessageVerifyCardTypeFail(config.getAlertMessageVerifyCardTypeFail());
        this.setAlertMessageVerifyBlurryFail(config.getAlertMessageVerifyBlurryFail());
        this.setAlertMessageVerifyShadowFail(config.getAlertMessageVerifyShadowFail());
        // The fail count is copied without bounds. With the default of 3 the copy also holds 3,
        // and a zero or negative count reaches readers exactly as it was set.
        this.setAlertMessagePassByFailCount(config.getAlertMessagePassByFailCount());

        this.setDetectGuideHintShadowMessage((config.getDetectGuideHintShadowMessage()));
        this.setDetectGuideHintBlurryMessage((config.getDetectGuideHintBlurryMessage()));
        this.setDetectGuideHintReflectiveLightMessage((config.getDetectGuideHintReflectiveLightMessage()));
        this.setDetectGuideHintVerifyFailMessage((config.getDetectGuideHintVerifyFailMessage()));
        // This is the last of the detect-guide message fields. Together with the three alert
        // colors below, it completes the set of fields that toString lists.
        this.setDetectGuideMessageTimeout((config.getDetectGuideMessageTimeout()));

        this.setAlertMessageBackgroundColor(config.getAlertMessageBackgroundColor());
        this.setAlertMessageTextColor(config.getAlertMessageTextColor());
        this.setAlertMessageButtonTextColor(config.getAlertMessageButtonTextColor());
    }

    /**
     * 取得驗證失敗彈窗背景顏色
     */
    public String getAlertMessageBackgroundColor() {
        // Each getter from here on returns the field exactly as stored, including any null that a
        // caller assigned through the public field or a setter. Only getSecondaryCertificates
        // substitutes a value.
        return AlertMessageBackgroundColor;
    }

    /**
     * 取得驗證失敗彈窗按鈕文字顏色
     */
    public String getAlertMessageButtonTextColor() {
        return AlertMessageButtonTextColor;
    }

    /**
     * 取得驗證失敗幾次之後只能跳過步驟
     */
    public int getAlertMessagePassByFailCount() {
        // Returns 3 on a fresh instance. The value is an int with no enforced minimum.
        return AlertMessagePassByFailCount;
    }

    /**
     * 取得驗證失敗彈窗文字顏色
     */
    public String getAlertMessageTextColor() {
        return AlertMessageTextColor;
    }


    /**
     * 取得 影像模糊訊息
     */
    public String getAlertMessageVerifyBlurryFail() {
        return AlertMessageVerifyBlurryFail;
    }

    /**
     * 取得 證件類型錯誤訊息
     */
    public String getAlertMessageVerifyCardTypeFail() {
        return AlertMessageVerifyCardTypeFail;
    }

    /**
     * 取得 反光範圍過大無法辨識訊息
     */
    public String getAlertMessageVerifyReflectiveLightFail() {
        return AlertMessageVerifyReflectiveLightFail;
    }

    /**
     * 取得 陰影遮蔽範圍過大無法辨識訊息
     */
    public String getAlertMessageVerifyShadowFail() {
        return AlertMessageVerifyShadowFail;
    }

    /**
     * 取得拍照時判斷為靜置的閾值
     */
    public int getAutoDetectThreshold() {
        // Returns 85 on a fresh instance. No range is enforced, so any int set by a caller comes
        // back unchanged.
        return AutoDetectThreshold;
    }

    /**
     * 取得拍照時畫面靜置一段時間後的提示文字
     */
    public String getAutoDetectTimeoutHint() {
        return AutoDetectTimeoutHint;
    }

    /**
     * 取得拍照時靜置多久後啟動閃爍
     */
    public int getAutoDetectTwinklingFrequency() {
        // With the defaults, the start value of 200 is larger than the twinkling value of 170
        // returned by the next getter. Nothing in this class keeps that relation when either value
        // is set.
        return AutoDetectTwinklingFrequency;
    }

    /**
     * 取得拍照實際閃爍的時間
     */
    public int getAutoDetectTwinklingThreshold() {
        return AutoDetectTwinklingThreshold;
    }

    /**
     * 取得拍照時畫面標題
     */
    public String getAutoDetectingHint() {
        return AutoDetectingHint;
    }

    /**
     * 取得拍照時背景黑色透明度
     */
    public int getBlackScreenTransparency() {
        // Returns 60 on a fresh instance. The value is not clamped to any range here.
        return BlackScreenTransparency;
    }

    /**
     * 取得拍照時四個端點畫線顏色
     */
    public String getDetectBorderColor() {
        // The default holds eight hex digits after '#', while the alert colors use six. The class
        // stores either form unchanged and leaves parsing to its readers, so a malformed string is
        // only found there.
        return DetectBorderColor;
    }

    /**
     * 取得自動拍照中閃爍的顏色
     */
    public String getDetectBorderTwinklingColor() {
        return DetectBorderTwinklingColor;
    }

    /**
     * 取得拍照時四個端點畫線寬度
     */
    public int getDetectBorderWidth() {
        return DetectBorderWidth;
    }

    /**
     * 取得拍照時使用的偵測核心
     */
    public int getDetectCore(){
        // Returns 1 on a fresh instance, while DetectType and Mode both start at 0.
        return DetectCore;
    }

    /**
     * 取得拍照時拍照框上方的提示文字
     */
    public String getDetectGuideHint() {
        return DetectGuideHint;
    }
    /**
     * 取得拍照時影像模糊的提示文字
     */
    public String getDetectGuideHintBlurryMessage() {
        return DetectGuideHintBlurryMessage;
    }
    /**
     * 取得拍照時反光範圍過大的提示文字
     */
    public String getDetectGuideHintReflectiveLightMessage() {
        return DetectGuideHintReflectiveLightMessage;
    }
    /**
     * 取得拍照時偵測到陰影的提示文字
     */
    public String getDetectGuideHintShadowMessage() {
        return DetectGuideHintShadowMessage;
    }
    /**
     * 取得拍照時證件類型不符的提示文字
     */
    public String getDetectGuideHintVerifyFailMessage() {
        return DetectGuideHintVerifyFailMessage;
    }
    /**
     * 取得拍照時提示背景顯示的時間單位：秒
     */
    public int getDetectGuideMessageTimeout() {
        return DetectGuideMessageTimeout;
    }
    /**
     * 取得拍照時靜置一段時間後的提示文字
     */
    public String getDetectGuideTimeoutHint() {
        return DetectGuideTimeoutHint;
    }

    /**
     * 取得拍照時持續顯示在拍照框上方的提示文字
     */
    public String getDetectGuideTitle() {
        return DetectGuideTitle;
    }

    /**
     * 取得拍照及裁切時提示文字動畫的秒數，文字會以動畫方式一個字一個字的顯示完，超出此秒數文字會全部顯示
     */
    public int getDetectHintAnimatedTimeout() {
        return DetectHintAnimatedTimeout;
    }

    /**
     * 取得拍照及裁切時提示文字的背景於顯示一段後會自動隱藏，此值控制顯示的秒數
     */
    public int getDetectHintDisplayTimeout() {
        return DetectHintDisplayTimeout;
    }

    /**
     * 取得自動拍照的控制參數:拍照頁數
     */
    public int getDetectPageSize() {
        // A fresh instance reports 0 pages while Pages is still null. Callers setting up pages
        // need to set both values themselves.
        return DetectPageSize;
    }

    /**
     * 取得拍照後預覽時提示使用者必須將四個端點置於證件四個角上
     */
    public String getDetectPreviewGuideHint() {
        return DetectPreviewGuideHint;
    }

    /**
     * 自動拍照的控制參數: 卡片類型
     */
    public int getDetectType() {
        return DetectType;
    }

    /**
     * 取得拍照編輯時四個端點畫線顏色
     */
    public String getEditBorderColor() {
        return EditBorderColor;
    }

    /**
     * 取得拍照時四個端點外圍顏色
     */
    public String getEditBorderPointColor() {
        return EditBorderPointColor;
    }

    /**
     * 取得拍照時四個端點內圍顏色
     */
    public String getEditBorderPointCoreColor() {
        return EditBorderPointCoreColor;
    }

    /**
     * 取得拍照編輯時四個端點畫線寬度
     */
    public int getEditBorderWidth() {
        return EditBorderWidth;
    }

    /**
     * 取得拍照編輯時畫面上方的說明文字
     */
    public String getEditPageGuideTitle() {
        return EditPageGuideTitle;
    }

    /**
     * 取得 執行模式
     */
    public int getMode() {
        return Mode;
    }

    /**
     * 取得 裝置螢幕方向 直式 or 橫式
     */
    public int getOrientation() {
        return Orientation;
    }
    /**
     * 取得 轉向提示自動縮小秒數
     */
    public int getOrientationGuideTimeout() {
        return OrientationGuideTimeout;
    }

    /**
     * 取得 拍照的頁面
     */
    public ArrayList<PageConfig> getPages() {
        // A fresh instance returns null, because Pages has no initializer and, unlike
        // getSecondaryCertificates, this getter has no null guard.
        return Pages;
    }

    /**
     * 取得在拍照模式下，UI上方白色部分內部的顏色
     */
    public String getPassportInsideBackgroundColor() {
        return PassportInsideBackgroundColor;
    }

    /**
     * 取得在拍照模式下，提示對準MRZ條碼區域的文字
     */
    public String getPassportMRZHint() {
        return PassportMRZHint;
    }

    /**
     * 取得在拍照模式下，UI下方MRZ內部的顏色
     */
    public String getPassportMRZInsideBackgroundColor() {
        return PassportMRZInsideBackgroundColor;
    }

    /**
     * 取得詢問自動拍照詢問拍攝張數，如超出此值未回應自動認定為1張
     */
    public int getPhotographLoadingTimeout() {
        return PhotographLoadingTimeout;
    }

    /**
     * 取得當UI與證件實際方向不同時的提示文字
     */
    public String getScreenOrientationHint() {
        return ScreenOrientationHint;
    }

    /**
     * 取得全自動拍照配置Hint
     */
    public String getSecondaryCertificateAmendHint() {
        return SecondaryCertificateAmendHint;
    }

    /**
     * 全自動拍照或半自動拍照，次要可手動選取的類型
     */
    public ArrayList<Integer> getSecondaryCertificates(){
        // When the field is null, every call creates a new empty ArrayList and does not store it,
        // so additions to the returned list are lost. For example, on a fresh instance, calling
        // getSecondaryCertificates().add(2) and then getSecondaryCertificates() again still yields
        // an empty list. Once a list has been set, the stored object itself is returned and
        // changes made through it are kept.
        return SecondaryCertificates == null ? new ArrayList<>() : SecondaryCertificates;
    }

    /**
     * 取得是否啟用圖片品質檢查
     */
    public boolean isEnableQualityCheck() {
        // Returns true on a fresh instance, so quality checking stays on unless a caller turns it
        // off. Boolean fields use an is-prefixed getter, and the copy constructor calls these
        // names.
        return EnableQualityCheck;
    }

    /**
     * 取得拍照時是否啟動轉向提示
     */
    public boolean isOrientationGuideEnable() {
        return OrientationGuideEnable;
    }

    /**
     * 取得驗證不合格時是否停留在預覽畫面
     */
    public boolean isStayPreviewIfVerifyFail() {
        // Returns true on a fresh instance.
        return StayPreviewIfVerifyFail;
    }

    /**
     * 取得 是否存圖
     */
    public boolean isSaveImage() {
        return SaveImage;
    }

    /**
     * 取得 辨識錯誤指定證件類型後是否自動找端點
     */
    public boolean isSecondaryCertificateKeystoneCorrection() {
        // Returns false on a fresh instance.
        return SecondaryCertificateKeystoneCorrection;
    }

    /**
     * 設定驗證失敗彈窗背景顏色
     * @param alertMessageBackgroundColor 顏色代碼
     */
    public void setAlertMessageBackgroundColor(String alertMessageBackgroundColor) {
        // Each setter from here on only assigns its argument. String setters accept null and int
        // setters accept any value, so any validation has to happen where the values are read.
        AlertMessageBackgroundColor = alertMessageBackgroundColor;
    }

    /**
     * 設定驗證失敗彈窗按鈕文字顏色
     * @param alertMessageButtonTextColor 文字顏色代碼
     */
    public void setAlertMessageButtonTextColor(String alertMessageButtonTextColor) {
        AlertMessageButtonTextColor = alertMessageButtonTextColor;
    }

    /**
     * 設定驗證失敗幾次之後只能跳過步驟
     * @param alertMessagePassByFailCount 驗證失敗幾次之後只能跳過步驟
     */
    public void setAlertMessagePassByFailCount(int alertMessagePassByFailCount) {
        // A value of 0 or below is stored as given, and the getter returns it unchanged.
        AlertMessagePassByFailCount = alertMessagePassByFailCount;
    }

    /**
     * 設定驗證失敗彈窗文字顏色
     * @param alertMessageTextColor 文字顏色代碼
     */
    public void setAlertMessageTextColor(String alertMessageTextColor) {
        AlertMessageTextColor = alertMessageTextColor;
    }


    /**
     * 設定 影像模糊訊息
     */
    public void setAlertMessageVerifyBlurryFail(String alertMessageVerifyBlurryFail) {
        AlertMessageVerifyBlurryFail = alertMessageVerifyBlurryFail;
    }

    /**
     * 設定 證件類型錯誤訊息
     */
    public void setAlertMessageVerifyCardTypeFail(String alertMessageVerifyCardTypeFail) {
        AlertMessageVerifyCardTypeFail = alertMessageVerifyCardTypeFail;
    }

    /**
     * 設定 反光範圍過大無法辨識訊息
     */
    public void setAlertMessageVerifyReflectiveLightFail(String alertMessageVerifyReflectiveLightFail) {
        AlertMessageVerifyReflectiveLightFail = alertMessageVerifyReflectiveLightFail;
    }

    /**
     * 設定 陰影遮蔽範圍過大無法辨識訊息
     */
    public void setAlertMessageVerifyShadowFail(String alertMessageVerifyShadowFail) {
        AlertMessageVerifyShadowFail = alertMessageVerifyShadowFail;
    }

    /**
     * 設定拍照時判斷為靜置的閾值
     * @param autoDetectThreshold
     */
    public void setAutoDetectThreshold(int autoDetectThreshold) {
        // Overwrites the default of 85. There is no range check.
        AutoDetectThreshold = autoDetectThreshold;
    }

    /**
     * 設定拍照時畫面靜置提示文字
     * @param autoDetectTimeoutHint
     */
    public void setAutoDetectTimeoutHint(String autoDetectTimeoutHint) {
        AutoDetectTimeoutHint = autoDetectTimeoutHint;
    }

    /**
     * 設定拍照時靜置多久後啟動閃爍
     */
    public void setAutoDetectTwinklingFrequency(int autoDetectTwinklingFrequency) {
        // Setting this does not touch the twinkling threshold, so the two values are kept in step
        // by the caller alone.
        AutoDetectTwinklingFrequency = autoDetectTwinklingFrequency;
    }

    /**
     * 設定拍照實際閃爍的時間
     * @param autoDetectTwinklingThreshold
     */
    public void setAutoDetectTwinklingThreshold(int autoDetectTwinklingThreshold) {
        AutoDetectTwinklingThreshold = autoDetectTwinklingThreshold;
    }

    /**
     * 設定拍照時標題
     * @param autoDetectingHint
     */
    public void setAutoDetectingHint(String autoDetectingHint) {
        AutoDetectingHint = autoDetectingHint;
    }

    /**
     * 設定拍照時背景黑色透明度
     * @param blackScreenTransparency
     */
    public void setBlackScreenTransparency(int blackScreenTransparency) {
        // The value is stored without clamping, so readers receive whatever int the caller passed.
        BlackScreenTransparency = blackScreenTransparency;
    }

    /**
     * 設定拍照時四個端點畫線顏色
     * @param detectBorderColor
     */
    public void setDetectBorderColor(String detectBorderColor) {
        DetectBorderColor = detectBorderColor;
    }

    /**
     * 自動拍照中閃爍的顏色
     * @param detectBorderTwinklingColor 閃爍的顏色
     */
    public void setDetectBorderTwinklingColor(String detectBorderTwinklingColor) {
        DetectBorderTwinklingColor = detectBorderTwinklingColor;
    }

    /**
     * 設定拍照時四個端點畫線寬度
     * @param detectBorderWidth
     */
    public void setDetectBorderWidth(int detectBorderWidth) {
        DetectBorderWidth = detectBorderWidth;
    }

    /**
     * 設定拍照時使用的偵測核心
     */
    public void setDetectCore(int detectCore){
        // Writing through this. gives the same result as in the other setters, because the
        // parameter name differs in case from the field.
        this.DetectCore = detectCore;
    }

    /**
     * 設定拍照時拍照框上方的提示文字
     * @param detectGuideHint
     */
    public void setDetectGuideHint(String detectGuideHint) {
        DetectGuideHint = detectGuideHint;
    }

    /**
     * 設定拍照時影像模糊的提示文字
     * @param detectGuideHintBlurryMessage
     */
    public void setDetectGuideHintBlurryMessage(String detectGuideHintBlurryMessage) {
        DetectGuideHintBlurryMessage = detectGuideHintBlurryMessage;
    }

    /**
     * 設定拍照時反光範圍過大的提示文字
     * @param detectGuideHintReflectiveLightMessage
     */
    public void setDetectGuideHintReflectiveLightMessage(String detectGuideHintReflectiveLightMessage) {
        DetectGuideHintReflectiveLightMessage = detectGuideHintReflectiveLightMessage;
    }

    /**
     * 設定拍照時偵測到陰影的提示文字
     * @param detectGuideHintShadowMessage
     */
    public void setDetectGuideHintShadowMessage(String detectGuideHintShadowMessage) {
        DetectGuideHintShadowMessage = detectGuideHintShadowMessage;
    }

    /**
     * 設定拍照時證件類型不符的提示文字
     * @param detectGuideHintVerifyFailMessage
     */
    public void setDetectGuideHintVerifyFailMessage(String detectGuideHintVerifyFailMessage) {
        DetectGuideHintVerifyFailMessage = detectGuideHintVerifyFailMessage;
    }

    /**
     * 設定拍照時提示背景顯示的時間單位：秒
     * @param detectGuideMessageTimeout 秒數
     */
    public void setDetectGuideMessageTimeout(int detectGuideMessageTimeout) {
        // Seconds are stored as an int, so fractional durations cannot be expressed.
        DetectGuideMessageTimeout = detectGuideMessageTimeout;
    }

    /**
     * 設定拍照時靜置一段時間後的提示文字
     * @param detectGuideTimeoutHint 靜置一段時間後的提示文字
     */
    public void setDetectGuideTimeoutHint(String detectGuideTimeoutHint) {
        DetectGuideTimeoutHint = detectGuideTimeoutHint;
    }

    /**
     * 設定拍照時持續顯示在拍照框上方的提示文字
     * @param detectGuideTitle 提示文字
     */
    public void setDetectGuideTitle(String detectGuideTitle) {
        DetectGuideTitle = detectGuideTitle;
    }

    /**
     * 設定拍照及裁切時提示文字動畫的秒數，文字會以動畫方式一個字一個字的顯示完，超出此秒數文字會全部顯示
     * @param detectHintAnimatedTimeout 提示文字動畫的秒數
     */
    public void setDetectHintAnimatedTimeout(int detectHintAnimatedTimeout) {
        DetectHintAnimatedTimeout = detectHintAnimatedTimeout;
    }

    /**
     * 設定拍照及裁切時提示文字的背景於顯示一段後會自動隱藏，此值控制顯示的秒數
     * @param detectGuideHintDisplayTimeout 秒數
     */
    public void setDetectHintDisplayTimeout(int detectGuideHintDisplayTimeout) {
        // Despite the parameter's name, this writes DetectHintDisplayTimeout.
        // DetectGuideMessageTimeout has its own setter.
        DetectHintDisplayTimeout = detectGuideHintDisplayTimeout;
    }

    /**
     * 設定自動拍照的控制參數:拍照頁數
     * @param detectPageSize 拍照頁數
     */
    public void setDetectPageSize(int detectPageSize) {
        // Changes only the count and leaves Pages as it is, so callers update both together to
        // keep them matched.
        DetectPageSize = detectPageSize;
    }

    /**
     * 設定拍照後預覽時提示使用者必須將四個端點置於證件四個角上
     * @param detectPreviewGuideHint 提示文字
     */
    public void setDetectPreviewGuideHint(String detectPreviewGuideHint) {
        DetectPreviewGuideHint = detectPreviewGuideHint;
    }

    /**
     * 設定自動拍照的控制參數: 卡片類型
     */
    public void setDetectType(int detectType) {
        // Stores the int as given. No check against any list of card types happens here.
        DetectType = detectType;
    }

    /**
     * 設定拍照編輯時四個端點畫線顏色
     * @param editBorderColor 顏色代碼
     */
    public void setEditBorderColor(String editBorderColor) {
        EditBorderColor = editBorderColor;
    }

    /**
     * 設定拍照時四個端點外圍顏色
     * @param editBorderPointColor 顏色代碼
     */
    public void setEditBorderPointColor(String editBorderPointColor) {
        EditBorderPointColor = editBorderPointColor;
    }

    /**
     * 設定拍照時四個端點內圍顏色
     * @param editBorderCoreColor 顏色代碼
     */
    public void setEditBorderPointCoreColor(String editBorderCoreColor) {
        // The parameter name omits "Point", but the value goes to EditBorderPointCoreColor, the
        // inner color of the edit points.
        EditBorderPointCoreColor = editBorderCoreColor;
    }

    /**
     * 設定拍照編輯時四個端點畫線寬度
     * @param editBorderWidth 寬度值
     */
    public void setEditBorderWidth(int editBorderWidth) {
        EditBorderWidth = editBorderWidth;
    }

    /**
     * 設定拍照編輯時畫面上方的說明文字
     */
    public void setEditPageGuideTitle(String editPageGuideTitle) {
        EditPageGuideTitle = editPageGuideTitle;
    }

    /**
     * 設定是否啟用圖片品質檢查
     * @param enableQualityCheck 是否開啟驗證
     */
    public void setEnableQualityCheck(boolean enableQualityCheck) {
        EnableQualityCheck = enableQualityCheck;
    }

    /**
     * 設定 執行模式
     * @param mode 執行模式
     */
    public void setMode(int mode) {
        // Overwrites the default of 0 with any int. No set of allowed values is checked here.
        Mode = mode;
    }

    /**
     * 設定 裝置螢幕方向 直式 or 橫式
     * @param orientation 裝置螢幕方向
     */
    public void setOrientation(int orientation) {
        // Overwrites the default of 1. No set of allowed values is checked here.
        Orientation = orientation;
    }

    /**
     * 設定拍照時是否啟動轉向提示
     * @param orientationGuideEnable 是否開啟提示(旋轉角度)
     */
    public void setOrientationGuideEnable(boolean orientationGuideEnable) {
        OrientationGuideEnable = orientationGuideEnable;
    }

    /**
     * 拍照時啟動提示轉向功能後，轉向提示多久自動縮小，單位：秒
     * @param orientationGuideTimeout 自動縮小的秒數
     */
    public void setOrientationGuideTimeout(int orientationGuideTimeout) {
        // Stores the value independently of OrientationGuideEnable, so a timeout can be set while
        // the guide stays disabled.
        OrientationGuideTimeout = orientationGuideTimeout;
    }

    /**
     * 拍照的頁面，裡面的物件需與 DetectPageSize 的數字成對應。
     */
    public void setPages(ArrayList<PageConfig> pages) {
        // Stores the caller's list itself, not a copy. Later changes the caller makes to that list
        // show up in this config, and passing null returns Pages to its fresh state.
        Pages = pages;
    }

    /**
     * 設定在拍照模式下，UI上方白色部分內部的顏色
     * @param passportInsideBackgroundColor 在拍照模式下，UI上方白色部分內部的顏色
     */
    public void setPassportInsideBackgroundColor(String passportInsideBackgroundColor) {
        PassportInsideBackgroundColor = passportInsideBackgroundColor;
    }

    /**
     * 設定在拍照模式下，提示對準MRZ條碼區域的文字
     * @param passportMRZHint 提示文字
     */
    public void setPassportMRZHint(String passportMRZHint) {
        // The stored text is returned by getPassportMRZHint and copied by the copy constructor.
        PassportMRZHint = passportMRZHint;
    }

    /**
     * @param mrzColor MRZ顏色
     */
    public void setPassportMRZInsideBackgroundColor(String mrzColor) {
        // Sets the same field that getPassportMRZInsideBackgroundColor returns. The value is
        // stored as given, like the other color strings.
        PassportMRZInsideBackgroundColor = mrzColor;
    }

    /**
     * 同詢問自動拍照詢問拍攝張數，如超出此值未回應自動認定為1張
     * @param photographLoadingTimeout 回應秒數
     */
    public void setPhotographLoadingTimeout(int photographLoadingTimeout) {
        // Overwrites the default of 5. No lower bound is applied.
        PhotographLoadingTimeout = photographLoadingTimeout;
    }

    /**
     * 設定 是否存圖
     * @param saveImage 是否存圖
     */
    public void setSaveImage(boolean saveImage) {
        // Overwrites the default of false.
        SaveImage = saveImage;
    }

    /**
     * 當UI與證件實際方向不同時的提示文字
     * @param screenOrientationHint 提示文字
     */
    public void setScreenOrientationHint(String screenOrientationHint) {
        ScreenOrientationHint = screenOrientationHint;
    }

    /**
     * 設定全自動拍照配置Hint
     * @param secondaryCertificateAmendHint 辨識失敗配置提示文字
     */
    public void setSecondaryCertificateAmendHint(String secondaryCertificateAmendHint) {
        // The default text contains a newline, so a replacement may also use newlines to split its
        // lines.
        SecondaryCertificateAmendHint = secondaryCertificateAmendHint;
    }

    /**
     * 設定 辨識錯誤指定證件類型後是否自動找端點
     * @param secondaryCertificateKeystoneCorrection 是否自動找端點
     */
    public void setSecondaryCertificateKeystoneCorrection(boolean secondaryCertificateKeystoneCorrection) {
        // Overwrites the default of false.
        SecondaryCertificateKeystoneCorrection = secondaryCertificateKeystoneCorrection;
    }

    /**
     * 全自動拍照或半自動拍照，次要可手動選取的類型
     * @param certificates 證件類型
     */
    public void setSecondaryCertificates(ArrayList<Integer> certificates){
        // Stores the caller's list itself, so later changes to it are visible here. Passing null
        // is allowed: the getter then hands out fresh empty lists while toString prints null.
        SecondaryCertificates = certificates;
    }

    /**
     * 當驗證不合格時，是否停留在預覽畫面，如此值為FALSE則驗證不合格會自動要求重新拍照
     * @param stayPreviewIfVerifyFail 驗證不合格時是否停留在預覽畫面
     */
    public void setStayPreviewIfVerifyFail(boolean stayPreviewIfVerifyFail) {
        // Overwrites the default of true.
        StayPreviewIfVerifyFail = stayPreviewIfVerifyFail;
    }

    /**
     * Overrides Object.toString, so string concatenation and logging of an SDKConfig produce the
     * text built below.
     */
    @Override
    public String toString() {
        // Builds one line of name=value pairs in the order the fields are declared. String fields
        // are wrapped in single quotes, so a null string prints as 'null', while numbers and
        // booleans appear bare. Because the fields are read directly, a null SecondaryCertificates
        // prints null even though the getter would return []. Pages is rendered by
        // ArrayList.toString, which calls toString on each PageConfig.
        return "SDKConfig{" +
                "AlertMessageVerifyReflectiveLightFail='" + AlertMessageVerifyReflectiveLightFail + '\'' +
                ", AlertMessageVerifyCardTypeFail='" + AlertMessageVerifyCardTypeFail + '\'' +
                ", AlertMessageVerifyBlurryFail='" + AlertMessageVerifyBlurryFail + '\'' +
                ", AlertMessageVerifyShadowFail='" + AlertMessageVerifyShadowFail + '\'' +
                ", AlertMessagePassByFailCount=" + AlertMessagePassByFailCount +
                ", AlertMessageTextColor='" + AlertMessageTextColor + '\'' +
                ", AlertMessageBackgroundColor='" + AlertMessageBackgroundColor + '\'' +
                ", AlertMessageButtonTextColor='" + AlertMessageButtonTextColor + '\'' +
                ", AutoDetectingHint='" + AutoDetectingHint + '\'' +
                ", AutoDetectThreshold=" + AutoDetectThreshold +
                ", AutoDetectTimeoutHint='" + AutoDetectTimeoutHint + '\'' +
                ", AutoDetectTwinklingFrequency=" + AutoDetectTwinklingFrequency +
                ", AutoDetectTwinklingThreshold=" + AutoDetectTwinklingThreshold +
                ", BlackScreenTransparency=" + BlackScreenTransparency +
                ", DetectBorderColor='" + DetectBorderColor + '\'' +
                ", DetectBorderTwinklingColor='" + DetectBorderTwinklingColor + '\'' +
                ", DetectBorderWidth=" + DetectBorderWidth +
                ", DetectCore=" + DetectCore +
                ", DetectGuideHint='" + DetectGuideHint + '\'' +
                ", DetectGuideHintShadowMessage='" + DetectGuideHintShadowMessage + '\'' +
                ", DetectGuideHintBlurryMessage='" + DetectGuideHintBlurryMessage + '\'' +
                ", DetectGuideHintReflectiveLightMessage='" + DetectGuideHintReflectiveLightMessage + '\'' +
                ", DetectGuideHintVerifyFailMessage='" + DetectGuideHintVerifyFailMessage + '\'' +
                ", DetectGuideMessageTimeout=" + DetectGuideMessageTimeout +
                ", DetectGuideTimeoutHint='" + DetectGuideTimeoutHint + '\'' +
                ", DetectGuideTitle='" + DetectGuideTitle + '\'' +
                ", DetectHintAnimatedTimeout=" + DetectHintAnimatedTimeout +
                ", DetectHintDisplayTimeout=" + DetectHintDisplayTimeout +
                ", DetectPageSize=" + DetectPageSize +
                ", DetectPreviewGuideHint='" + DetectPreviewGuideHint + '\'' +
                ", DetectType=" + DetectType +
                ", EditBorderColor='" + EditBorderColor + '\'' +
                ", EditBorderPointColor='" + EditBorderPointColor + '\'' +
                ", EditBorderPointCoreColor='" + EditBorderPointCoreColor + '\'' +
                ", EditBorderWidth=" + EditBorderWidth +
                ", EditPageGuideTitle='" + EditPageGuideTitle + '\'' +
                ", EnableQualityCheck=" + EnableQualityCheck +
                ", Mode=" + Mode +
                ", Orientation=" + Orientation +
                ", OrientationGuideEnable=" + OrientationGuideEnable +
                ", OrientationGuideTimeout=" + OrientationGuideTimeout +
                ", Pages=" + Pages +
                ", PassportInsideBackgroundColor='" + PassportInsideBackgroundColor + '\'' +
                ", PassportMRZHint='" + PassportMRZHint + '\'' +
                ", PassportMRZInsideBackgroundColor='" + PassportMRZInsideBackgroundColor + '\'' +
                ", PhotographLoadingTimeout=" + PhotographLoadingTimeout +
                ", SaveImage=" + SaveImage +
                ", ScreenOrientationHint='" + ScreenOrientationHint + '\'' +
                ", SecondaryCertificateAmendHint='" + SecondaryCertificateAmendHint + '\'' +
                ", SecondaryCertificateKeystoneCorrection=" + SecondaryCertificateKeystoneCorrection +
                ", SecondaryCertificates=" + SecondaryCertificates +
                ", StayPreviewIfVerifyFail=" + StayPreviewIfVerifyFail +
                '}';
    }
}
