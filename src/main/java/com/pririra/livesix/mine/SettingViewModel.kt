/*
 * Gives the settings screen three operations as LiveData streams of ResultState: reading the cache
 * size, wiping the cache directory, and deleting all locally stored chat messages. Each public
 * method returns a new liveData block, so its work starts when that LiveData gets an active
 * observer. Clearing the cache and deleting messages emit Loading first; reading the size does
 * not. Any exception is caught, printed and emitted as Fail with a user-facing message.
 */
package com.pririra.livesix.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.f.l.y.common.tools.FileUtil
import com.f.l.y.common.tools.ext.formatFileSize
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.datasource.Injection
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingViewModel : BaseViewModel(){


    fun getCache(): LiveData<ResultState> {
        return liveData {
            try {
                val size = FileUtil.getCacheSize(App.instance)

                emit(ResultState.Success(size.formatFileSize()))

            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, "获取缓存异常"))
            }

        }


    }

    //清楚所有的消息记录
    private suspend fun deleteAllChatMessageDb() {
        // Runs the database delete on the IO dispatcher, because the liveData block otherwise runs
        // on the main thread.
        withContext(Dispatchers.IO){
            Injection.provideUserDataSource().deleteAllChatMessage()
        }
    }
    fun deleteAllChatMessageFormLocal(): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
               deleteAllChatMessageDb()
                emit(ResultState.Success(Unit))
            } catch (e: Exception) {
                e.printStackTrace()
              emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }

        }
    }


    fun clearCache(): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                val cacheDir = App.instance.cacheDir
                deleteRecursive(cacheDir!!)
                // Reports "0B" instead of measuring the cache again, since the directory was just
                // emptied.
                emit(ResultState.Success("0B"))

            } catch (e: Exception) {
                e.printStackTrace()
              emit(ResultState.Fail(e, "清除缓存异常"))
            }


        }


    }


    /**
     * Deletes children before their parent because File.delete fails on a non-empty directory. The
     * root passed in is deleted too. Failed deletes are ignored and throw nothing, and a null
     * list() result skips the children.
     */
    private fun deleteRecursive(fileOrDirectory: File) {
        if (fileOrDirectory.isDirectory) {
            val names = fileOrDirectory.list()
            if (names != null) {
                for (name in names) {
                    deleteRecursive(File(fileOrDirectory, name))
                }
            }
        }
        fileOrDirectory.delete()
    }


}
