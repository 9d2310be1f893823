/*
 * Backs a live-room screen with one-shot requests and two timers. Each request method returns a
 * LiveData from the liveData builder. It first emits Loading, then Success with the response data,
 * or Fail with the server message (most also pass the code), or Fail with a localized
 * network-error string when the call throws. A main-looper Handler reposts a watching heartbeat
 * every ten seconds, and a coroutine job drives a per-second countdown. onCleared removes the
 * heartbeat and cancels the countdown, so both stop with the view model.
 */
package com.pririra.livesix.ui.live

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.live.api.LiveService
import com.pririra.livesix.ui.live.api.bean.request.SendMessageParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class LiveViewModel : BaseViewModel() {
    private val apiService = Api.create(UrlConstant.BASE_URL, LiveService::class.java,60000)
    /**
     * Kept as a field so onCleared can remove the same instance from the handler.
     */
    private var runnable: Runnable? = null
    /**
     * Posts to the main thread, so the runnable must move its network call onto another
     * dispatcher.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var mCountDownJob: Job? = null
    /**
     * The liveData block starts when the result is first observed, and each call builds a new
     * LiveData, so every call issues its own request.
     */
    fun getLiveDetail(liveId: Int, psw: String?,regionType: Int) =
        liveData<ResultState> {
            emit(ResultState.Loading())
            try {
                val resp = apiService.liveDetail(liveId, psw,regionType)
                if (resp.isSuccess()) {
                    emit(ResultState.Success(resp.data))
                } else {
                    // The code is passed so callers can branch on specific server failures; the
                    // message-sending methods below pass only the message.
                    emit(ResultState.Fail(null, resp.message,resp.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Thrown errors such as timeouts are reported with the generic string, and the
                // exception is kept in the result.
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    fun follow(liveId:Int,follow:Boolean) =
        liveData <ResultState>{
            emit(ResultState.Loading())
            try {
                // true calls followLive and false calls unFollowLive; both share the same result
                // handling below.
                val resp = if (follow) apiService.followLive(liveId) else apiService.unFollowLive(liveId)
                if (resp.isSuccess()) {
                    emit(ResultState.Success(resp.data))
                } else {
                    emit(ResultState.Fail(null, resp.message,resp.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    fun sendGreetMessage(liveId: Int) = liveData <ResultState> {
        // The params are built before Loading is emitted, so an exception thrown here is not
        // caught below.
        val params = SendMessageParams.createGreetMessage(liveId)
        emit(ResultState.Loading())
        try {
            val resp = apiService.sendMessage(params)
            if (resp.isSuccess()) {
                emit(ResultState.Success(resp.data))
            } else {
                emit(ResultState.Fail(null, resp.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
    fun sendImageMessage(liveId: Int,link:String) = liveData <ResultState> {
        val params = SendMessageParams.createImageMessage(liveId, link)
        emit(ResultState.Loading())
        try {
            val resp = apiService.sendMessage(params)
            if (resp.isSuccess()) {
                emit(ResultState.Success(resp.data))
            } else {
                emit(ResultState.Fail(null, resp.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }





    fun startSendWatching(liveId:Int){
        runnable = object :Runnable{
            override fun run() {
                // Runs on IO so the request does not block the main thread; failures are only
                // printed, so the loop keeps going.
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        apiService.liveWatching(liveId)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Reschedules itself 10 seconds later whatever the request's outcome; the first
                // run happens at once through the post below.
                handler.postDelayed(this,10*1000)
            }
        }
        handler.post(runnable!!)
    }
    fun liveCountDown(
        time: Long,
        start: (CoroutineScope) -> Unit = {},
        next: (Long) -> Unit = {},
        end: () -> Unit = {},
    ) {
        // Stored so cancelCountDown and onCleared can stop it.
        mCountDownJob = viewModelScope.launch {
            flow {
                // For time = 3 this emits 3, 2, 1, each after a one-second delay, so next sees 3
                // at one second and 1 at three seconds; with time 0 or less nothing is emitted and
                // end follows start at once.
                for (i in time downTo 1) {
                    delay(1000)
                    emit(i)
                }
            }.onStart { start.invoke(this@launch) }.onCompletion { end.invoke() }.flowOn(Dispatchers.Main).collect { next.invoke(it) }
        }
    }

    fun cancelCountDown(){
        // Cancelling stops further ticks, and end still runs through onCompletion.
        mCountDownJob?.cancel()
    }


    fun liveTask(liveId: Int) =
        liveData<ResultState> {
            emit(ResultState.Loading())
            try {
                val resp = apiService.liveTaskList(liveId)
                if (resp.isSuccess()) {
                    emit(ResultState.Success(resp.data))
                } else {
                    emit(ResultState.Fail(null, resp.message,resp.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }

    fun receiveTask(liveId:Long,taskId: Long) =
        liveData<ResultState> {
            emit(ResultState.Loading())
            try {
                val resp = apiService.receiveTask(liveId,taskId)
                if (resp.isSuccess()) {
                    emit(ResultState.Success(resp.data))
                } else {
                    emit(ResultState.Fail(null, resp.message,resp.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }

    override fun onCleared() {
        super.onCleared()
        // Null until startSendWatching has been called.
        if(runnable!=null){
            handler.removeCallbacks(runnable!!)
        }
        if(mCountDownJob!=null){
            mCountDownJob!!.cancel()
        }
    }



}
