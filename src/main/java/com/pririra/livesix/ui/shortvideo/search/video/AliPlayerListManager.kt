/*
 * Keeps one AliPlayer per video id in a shared map so that only one item plays at a time.
 * VideoView registers its player here and sends play clicks through this object. start only
 * prepares a player and records its id in readyStartId. VideoView's prepared callback then starts
 * playback when that id matches and isResumed is true.
 */
package com.pririra.livesix.ui.shortvideo.search.video

import android.util.Log
import com.aliyun.player.AliPlayer
import java.util.HashMap

object AliPlayerListManager {

    private const val TAG = "AliPlayerListManager"

    // 页面是否在前台
    var isResumed: Boolean = false

    // 每个item对应的AliPlayer
    private val aliPlayers: HashMap<Long, AliPlayer> = HashMap()

    // 记录上一次准备播放的id
    var readyStartId: Long? = 0

    fun addAliPlayer(id: Long, aliPlayer: AliPlayer) {
        Log.i(TAG, "addAliPlayer id:$id")
        aliPlayers.put(id, aliPlayer)
    }

    fun removeAliPlayer(id: Long) {
        Log.i(TAG, "removeAliPlayer id:$id")
        aliPlayers[id]?.apply {
            stop()
            release()
            aliPlayers.remove(id)
        }
    }

    /**
     * Prepares the matching player and pauses every other one. An id with no registered player
     * pauses them all and leaves readyStartId unchanged.
     */
    fun start(id: Long) {
        Log.i(TAG, "start id:$id")
        aliPlayers.forEach {
            if (it.key == id) {
                it.value.prepare()
                readyStartId = id
            } else {
                it.value.pause()
            }
        }
    }

    fun pause(id: Long) {
        Log.i(TAG, "pause id:$id")
        aliPlayers[id]?.pause()
    }

    fun pauseAll() {
        Log.i(TAG, "pauseAll")
        for (entry in aliPlayers) {
            entry.value.pause()
        }
    }

    fun clear() {
        Log.i(TAG, "clear")
        for (entry in aliPlayers) {
            entry.value.apply {
                stop()
                release()
            }
        }
        aliPlayers.clear()
    }

}
