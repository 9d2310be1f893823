package com.pririra.livesix.mine

import com.pririra.livesix.start.Start
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication

/** Jobs 26-30, 33-36: profile, nickname and intro, settings (cache, language, push, devices), sign-out and closing the account. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class SettingsJobsTest {
    private val phone = Start(emptyList(), "settings-")

    @After
    fun finish() = phone.finish()

    private fun steps(line: String) = line.split(';').forEach { phone.take(it.trim()) }

    private fun signIn(email: String) =
        steps("open .account.LoginActivity; type etEmail $email; type etPassword demo1234; tap tvLogin")

    private fun user(id: Long) = StandInServer.store.list("users").firstOrNull { it.get("userId").asLong == id }

    @Test
    fun profileNicknameAndIntroReachTheServer() {
        phone.boot()
        phone.take("wait 3")
        signIn("demo@example.com")
        steps("open .mine.UserInfoActivity")
        assertTrue(phone.lastScreen.contains("tvNickname\t示範用戶"))
        steps("back; open .mine.EditNicknameActivity; type et 六合小王子; tap tvSave")
        assertEquals("六合小王子", user(10001)?.get("nickName")?.asString)
        steps("open .mine.intro.UserInfoIntroActivity; type etGroupNotice 每晚準時看開獎; tap tvDone")
        assertEquals("每晚準時看開獎", user(10001)?.get("intro")?.asString)
    }

    @Test
    fun signOutThenCloseAnotherAccount() {
        phone.boot()
        phone.take("wait 3")
        signIn("demo@example.com")
        steps("open .mine.SettingActivity; tap tvExitAccount; tap tvConfirm")
        assertFalse(UserInfoManager.isLogin())
        signIn("chan@example.com")
        steps("open .mine.SettingActivity; tap tvStatement; tap tvConfirm")
        assertNull(user(10004))
        assertFalse(UserInfoManager.isLogin())
    }

    @Test
    fun languageSwitchRebuildsTheScreensInTheChosenLanguage() {
        phone.boot()
        steps("wait 3; open .mine.SettingActivity; tap tvTraditionalChinese")
        assertTrue(phone.lastScreen.contains("main_tab_title\t我的"))
        steps("open .mine.SettingActivity; tap tvEnglish")
        assertTrue(phone.lastScreen.contains("main_tab_title\tMe"))
    }
}
