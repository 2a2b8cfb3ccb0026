/*
 * Maps each message flow kind to an integer code, 1 through 5, held in value.
 */
package com.dalverix.android.forms.util

enum class MsgFuncCode(val value: Int) {
    /**
     * 新用戶註冊
     */
    NEW_REGISTER(1),

    /**
     * 更換帳號
     */
    UPDATE_ACCOUNT(2),

    /**
     * 新增預約
     */
    APPOINT_CHECK(3),

    /**
     * 忘記帳號
     */
    ForgetAccount(4),

    /**
     * 忘記密碼
     */
    ForgetPwd(5)
}
