/*
 * Builds request authentication strings. Each one is an MD5 hex digest of text that ends in the
 * same fixed salt. auth hashes the current epoch seconds. getSign hashes a random prefix plus the
 * given dateTime, then puts that prefix in front of the digest.
 */
package com.dalverix.android.forms.util

import java.security.MessageDigest
import java.util.Locale
import java.util.UUID

class ApiUtil {
    companion object {
        val timestamp: String
            get() = (System.currentTimeMillis() / 1000).toString()

        /**
         * timestamp + 鹽值
         * 進行MD5加密
         */
        val auth: String
            get() {
                val authRaw = timestamp+"API_SALT_PLACEHOLDER"
                return encryption(MDAlgorithm.MD5, authRaw)
            }

        /**
         * UUID末段小寫隨機字串 + dateTime + 鹽值進行MD5加密
         * 前置補回剛才隨機的字串以後
         */
        fun getSign(dateTime: String): String {
            // The last UUID group is 12 hex characters, so the sign is 12 random characters
            // followed by a 32-character MD5 digest, 44 in all.
            val rand = UUID.randomUUID().toString().split("-").last().lowercase(Locale.getDefault())
            val authRaw = rand + dateTime + "API_SALT_PLACEHOLDER"
            return rand + encryption(MDAlgorithm.MD5, authRaw)
        }

        fun encryption(alg: MDAlgorithm, str: String): String {
            val md = MessageDigest.getInstance(alg.value)
            md.update(str.toByteArray())
            val raw = md.digest()
            val sb = StringBuilder()
            for (b in raw) {
                // Masking with 0xFF turns a negative byte such as -1 into 255 ("ff"). A single
                // digit such as "a" gets a leading zero, so each byte yields exactly two
                // characters.
                val hex = Integer.toHexString(b.toInt() and 0xFF)
                if (hex.length == 1) {
                    sb.append("0")
                        .append(hex)
                } else {
                    sb.append(hex)
                }
            }
            return sb.toString()
        }
    }
}
