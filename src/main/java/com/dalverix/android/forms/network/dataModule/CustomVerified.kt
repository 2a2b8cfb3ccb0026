package com.dalverix.android.forms.network.dataModule

data class CustomVerified(
    val transactionId: String,//異動指示序號
    val declDate: String,//申報日期
    val declNo: String,//關單號碼
    val mawbNo: String,//主提單號
    val hawbNo: String,//分提單號
    val tel: String,//手機號碼
    val name: String,//客戶姓名
    val brokerBan: String,//報關行代碼
    val brokerName: String,//報關行名稱
    val totCustomsAmt: String,//稅費金額
    val goodsDesc: String?,//貨品名稱
    val goodsDescDtl: ArrayList<GoodsDetail>,//貨品詳細資訊
    val isReply: String,//是否回覆
    val replyResult: String?,//回覆內容
    val brokerMsg: String,//報關行訊息
)
