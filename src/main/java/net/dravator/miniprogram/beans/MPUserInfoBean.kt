/*
 * Holds a user's profile as parsed by Gson on top of the base response type, and adds rules
 * applied when fields are read. The name and avatar come from either the audited value or the
 * pending one, depending on a status flag. Several ids read back as empty strings instead of null.
 * The phone goes through the companion decoder whenever it contains anything other than digits;
 * the decoder maps each character through a lookup table to a 6-bit value and packs those bits
 * into bytes.
 */
package net.dravator.miniprogram.beans

import android.text.TextUtils

import com.google.gson.annotations.SerializedName

import net.dravator.miniprogram.Base64Table

/**
 * 用户信息
 */
open class MPUserInfoBean : MPBaseResponse(), Cloneable {
    var tokenInfo: MPTokenInfoBean? = null

    /**
     * Gson fills this from the "username" key; callers read it through username, which can return
     * the pending value instead.
     */
    @SerializedName("username")
    private var usernameValue: String? = null

    @SerializedName("headimg")
    private var headimgValue: String? = null

    /** 为 1 时 username 返回未审核的用户名 */
    var usernameStatus = 0
    var usernameUnaudit: String? = null
    /** 为 1 时 headimg 返回未审核的头像 */
    var headimgStatus = 0
    var headimgUnaudit: String? = null

    var createWay = 0

    var verifyType = 0

    var verifyState = 0

    var passport = 0
    var lesseeCode: String? = null

    /**
     * Returns usernameUnaudit when usernameStatus is 1 and the stored name otherwise, but the
     * setter always writes the stored name, so with status 1 a value just set is not what the
     * getter returns.
     */
    var username: String?
        get() =
            when (usernameStatus) {
                1 -> usernameUnaudit
                else -> usernameValue
            }
        set(usernameValue) {
            this.usernameValue = usernameValue
        }

    val usernameAudited: String?
        get() = usernameValue


    /**
     * Follows the same rule as username, driven by headimgStatus and headimgUnaudit.
     */
    var headimg: String?
        get() =
            when (headimgStatus) {
                1 -> headimgUnaudit
                else -> headimgValue
            }
        set(headimgValue) {
            this.headimgValue = headimgValue
        }

    val headimgAudited: String?
        get() = headimgValue

    /**
     * A non-empty currentChangeMediaId takes precedence; otherwise the stored value is returned,
     * with null read as an empty string. Because currentChangeMediaId already reads null as empty,
     * the isEmpty check covers both cases.
     */
    var mediaId: String? = null
        get() = if (!TextUtils.isEmpty(this.currentChangeMediaId)) {
            this.currentChangeMediaId
        } else {
            field ?: ""
        }

    var id: String? = null
    @get:JvmName("getIsVipAuthentication")
    @set:JvmName("setIsVipAuthentication")
    var isVipAuthentication: String? = null
    var currentChangeMediaId: String? = null
        get() = field ?: ""
    var xcToken: String? = null
    var background: String? = null
    var cloudToken: String? = null
    var availableIntegral /* 可用积分 */ = 0
    var accountId: String? = null
    var fansNum /* 訂閲数 */ = 0
    var phoneNum: String? = null
    var comment: String? = null
    var integral: String? = null

    var grade: String? = null
    var inviteCode: String? = null
    @get:JvmName("getIsParty")
    @set:JvmName("setIsParty")
    var isParty /* 是否是党媒号 */: String? = null
    @get:JvmName("getIsSuperVip")
    @set:JvmName("setIsSuperVip")
    var isSuperVip = 0
    var m2oId: String? = null
        get() = if (TextUtils.isEmpty(field)) "" else field
    var myInviteCode: String? = null
    var password: String? = null
    /** 非纯数字的手机号按 Base64 解码后返回 */
    var phone: String? = null
        get() {
            if (TextUtils.isEmpty(field)) {
                return field
            }
            // Any non-digit character, such as a plus sign, sends the whole value through decode,
            // which is declared to throw; a digits-only value is returned unchanged.
            if (!field!!.matches("[0-9]+".toRegex())) {
                return decode(field)
            }
            return field
        }
    var ucUserId: String? = null
    var us: String? = null
    var userLoginPassWord: String? = null
    var sex = 0 //1:男 2:女

    var openId: String? = null
    var trafficStatus = 0
    var sourceId: String? = null
    var utoken: String? = null

    fun isPassPortUser(): Boolean {
        return passport == 1
    }

    var realname /* 实名 */: String? = null
    var auditStatus = 0

    val sexStr: String
        get() {
            var sStr = "保密"
            when (sex) {
                1 -> sStr = "男"
                2 -> sStr = "女"
            }
            return sStr
        }


    companion object {
        private const val ENCBITS = 6
        @Throws(Exception::class)
        fun decode(str: String?): String? {
            val bytes = decode(
                str,
                Base64Table.normal
            ) ?: return null
            return String(bytes)
        }

        @Throws(Exception::class)
        fun decode(
            str: String?,
            tbl: ByteArray
        ): ByteArray? {
            if (TextUtils.isEmpty(str))
                return null
            val chars = str!!.toCharArray()
            // Starts from the full character count and subtracts each character whose table entry
            // is negative or which lies above 255, so only characters found in the table are
            // counted.
            var bytesLength = chars.size

            /* Ignore all illegal characters: */for (i in chars.indices) {
                val c = chars[i]
                val b = if (c <= 255.toChar()) {
                    tbl[c.toInt()]
                } else -1
                if (b < 0
                )
                    bytesLength--
            }
            // Every 4 characters give 3 bytes; a remainder of 2 adds 1 byte and a remainder of 3
            // adds 2, while 1 adds none because 6 bits cannot fill a byte. For 6 valid characters:
            // 3 + 1 = 4 bytes.
            var finalBlockWriteOffset = (bytesLength / 4) * 3
            when (bytesLength % 4) {
                2 -> finalBlockWriteOffset++
                3 -> finalBlockWriteOffset += 2
            }
            val bytes = ByteArray(finalBlockWriteOffset)
            var writeOffset = 0
            var readBuffer = 0
            var bitsRead = 0
            for (i in chars.indices) {
                val c = chars[i]
                val b = if (c <= 255.toChar()) {
                    tbl[c.toInt()].toInt()
                } else -1
                if (b < 0
                )
                    continue
                // Appends 6 bits; once 8 or more are pending, the top 8 are written as a byte and
                // the remaining bits stay for the next character.
                readBuffer = (readBuffer shl ENCBITS) or b
                bitsRead += ENCBITS
                if (bitsRead >= 8) {
                    bitsRead -= 8
                    bytes[writeOffset] = (readBuffer shr bitsRead and 255).toByte()
                    writeOffset++
                }
            }
            // Checks that the first pass's count matches the number of bytes actually written.
            if (writeOffset != bytes.size
            ) throw Error("Miscalculated data length (wrote $writeOffset instead of ${bytes.size})")
            return bytes
        }
    }
}
