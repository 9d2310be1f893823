/*
 * Stores the user profile as JSON in SPF and reads it back with Gson. Login state depends only on
 * TokenManager holding a non-empty token. Each update method reads the stored profile, changes
 * fields, serializes it with toJson and writes it back. If nothing is stored or parsing fails, the
 * update does nothing.
 */
package com.pririra.livesix.utils

import com.f.l.y.base.manager.TokenManager
import com.live.base.spf.SPF
import com.f.l.y.common.tools.ext.toJson
import com.google.gson.Gson
import com.pririra.livesix.account.api.bean.AccountResponseBean

object UserInfoManager {

    fun isLogin(): Boolean {
        return !TokenManager.token().isNullOrEmpty()
    }

    fun setUserInfo(json: String) {
        // Replaces the whole stored profile; the JSON is not checked here.
        SPF.userInfoJson = json
    }

    fun getUserInfo(): AccountResponseBean? {
        return try {
            // Gson returns null for null or empty input, and malformed JSON throws and is caught
            // below, so callers get null in every such case.
            Gson().fromJson(SPF.userInfoJson, AccountResponseBean::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 更新币余额
     */
    fun updateCoinBalance(coinBalance: Int?) {
        // Passing null stores null, clearing the field rather than leaving it unchanged.
        getUserInfo()?.also {
            it.coinBalance = coinBalance
            setUserInfo(it.toJson())
        }
    }

    /**
     * 更新余额
     */
    fun updateAccountBalance(accountBalance: Double?) {
        getUserInfo()?.also {
            it.accountBalance = accountBalance
            setUserInfo(it.toJson())
        }
    }

    /**
     * The hidden form comes first in the parameter list, the full address second.
     */
    fun updateWalletAddress(mfWalletAddrHidden: String?, walletAddr: String?) {
        getUserInfo()?.also {
            it.mfWalletAddr = walletAddr
            it.mfWalletAddrHidden = mfWalletAddrHidden
            setUserInfo(it.toJson())
        }
    }

    /**
     * As in updateWalletAddress, the hidden form comes first and the full address second.
     */
    fun updateUsdtWalletAddress(usdtWalletAddrHidden: String?, usdtWalletAddr: String?) {
        getUserInfo()?.also {
            it.trc20WalletAddrHidden = usdtWalletAddrHidden
            it.trc20WalletAddr = usdtWalletAddr
            setUserInfo(it.toJson())
        }
    }

    fun updateIntro(intro: String?) {
        getUserInfo()?.also {
            it.intro = intro
            setUserInfo(it.toJson())
        }
    }

    fun updatePushSwitch(pushSwitch: Boolean?) {
        getUserInfo()?.also {
            it.pushSwitch = pushSwitch
            setUserInfo(it.toJson())
        }
    }

    fun updateNicknameAudit(auditNickName: String?) {
        getUserInfo()?.also {
            it.auditNickName = auditNickName
            setUserInfo(it.toJson())
        }
    }

    fun updateIntroAudit(auditIntro: String?) {
        getUserInfo()?.also {
            it.auditIntro = auditIntro
            setUserInfo(it.toJson())
        }
    }

}
