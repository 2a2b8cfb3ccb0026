// The rest of SettingAccountDataActivity (SettingAccountDataActivity.kt), not in the build: the
// card recognition upload of the MITERIO capture (the companion's recognizeCard, recognizeIdCard),
// which only that SDK's detection results call (ShapeOwner.2 default, DeferredActionTask.2 default,
// DeferredSaveTask kind 1, its retry). The provider is always DALVERIX and the SDK stays out, so
// nothing in the build reaches them; the DALVERIX capture's upload, recognizeTvIdCard, is in the
// build. They wait for RecognizeCallback, ServiceFactory.recognizeCallback and
// ComponentSetType.instance (= DeviceUtil.getUUID), and use the imports of
// SettingAccountDataActivity.kt and ixravio.RecognizeCallback.

// companion object:
        @JvmStatic
        fun recognizeCard(
            activity: SettingAccountDataActivity,
            file: File,
            code: String,
            type: Int,
            cardSide: Int
        ) {
            activity.recognizeIdCard(file, code, type, cardSide, ServiceFactory.recognizeCallback)
        }


// class body:
    /**
     * Uploads a compressed card image for recognition. With no usable network it shows the error
     * and returns before the overlay, so nothing is left waiting on a callback.
     */
    fun recognizeIdCard(
        compressedFile: File,
        token: String,
        side: Int,
        type: Int,
        pathSegment: ValueSupplier
    ) {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // On API 23 and above, an active network with capabilities is enough. Older devices only
        // accept Wi-Fi, mobile or Ethernet connection types.
        if (Build.VERSION.SDK_INT >= 23) {
            val networkInfo = connectivityManager.activeNetwork
            if (networkInfo == null || connectivityManager.getNetworkCapabilities(networkInfo) == null) {
                showErrorMessage(getString(StringIds2.network_error))
                return
            }
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo == null) {
                showErrorMessage(getString(StringIds2.network_error))
                return
            }
            when (networkInfo.type) {
                ConnectivityManager.TYPE_WIFI,
                ConnectivityManager.TYPE_MOBILE,
                ConnectivityManager.TYPE_ETHERNET -> {
                    // 允許 WIFI、行動網路、乙太網路連線
                }

                else -> {
                    showErrorMessage(getString(StringIds2.network_error))
                    return
                }
            }
        }
        //檢查網路結束
        val loginToken = getSecureValue("clientToken", "")
        val clientId = ComponentSetType.instance.getClientId(this@SettingAccountDataActivity)
        // Only 1 and 9 map to an ID type. Any other value still sends the request, with an empty
        // type.
        val idType = when (type) {
            1 -> "I"
            9 -> "R"
            else -> ""
        }
        // Positional fields of RequestRecognition. The account, ID number and phone come from
        // storage, not from the edited fields, and side is sent as its decimal string.
        val requestCallback = RequestRecognition(
            clientId,
            idType,
            2.toString(),
            this@SettingAccountDataActivity.getSecureValue("account", ""),
            this@SettingAccountDataActivity.getSecureValue("idNumber", ""),
            this@SettingAccountDataActivity.getSecureValue("phone", ""),
            side.toString(),
            token,
            "jpeg"
        )

        // 呼叫 HttpApi 上傳 OCR
        val url = "https://api.service.example/APECCS/ezway/v1/realname/card-recognition"
        val requestMap = requestCallback.toMap()
        val context = this@SettingAccountDataActivity

        // The overlay is shown just before the upload. RecognizeCallback receives the same file,
        // side and type so it can act on the result.
        context.showLoadingOverlay(this@SettingAccountDataActivity)

        val callback = RecognizeCallback(
            context,
            token,
            compressedFile,
            side,
            type,
            pathSegment
        )

        HttpApi.uploadFile(loginToken, url, requestMap, compressedFile, callback)
    }
