/*
 * Loads splash-time data and decides when the splash may move on. start() checks the remote utils
 * version when online. If the version changed, it saves the utils, preloads the listed gifs,
 * fetches the maps and inserts their map data. Every path, including offline, errors and empty
 * results, ends in openMain, so loading never blocks navigation. openMain waits for the flag set
 * by onAnimationEnd by re-posting itself on the main looper until the flag is true. It then fires
 * the single next event.
 */
package com.cylanex.dropmaps.ui.activities.splash

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import com.cylanex.dropmaps.model.entities.MapData
import com.cylanex.dropmaps.model.entities.Maps
import com.cylanex.dropmaps.model.repositories.sources.SplashRepository
import com.cylanex.dropmaps.ui.viewmodel.BaseViewModel
import com.cylanex.dropmaps.ui.viewmodel.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SplashViewModel(
        private val repository: SplashRepository
): BaseViewModel() {

    /**
     * Written from the animation listener and read by the openMain poll. Both run on the main
     * thread.
     */
    private var isAnimationEnd : Boolean = false
    private val handler = Handler(Looper.getMainLooper())


    // SingleLiveData
    private val _onNextEvent = SingleLiveEvent<Unit>()
    val onNextEvent: LiveData<Unit> = _onNextEvent


    fun start() {
        // The map download happens only when the utils version is new. If it is unchanged, offline
        // or the request failed, the code goes straight to openMain.
        fetchCurrentDataVersion { isNewVersion ->
            if(!isNewVersion) {
                openMain()
                return@fetchCurrentDataVersion
            }
            fetchData {
                openMain()
            }
        }
    }

    fun onAnimationEnd() {
        isAnimationEnd = true
    }

    /**
     * This polls every 100 ms. For example, if loading finishes at 0 ms and the animation ends at
     * 250 ms, the checks run at 0, 100, 200 and 300 ms, and the event fires at 300 ms.
     */
    private fun openMain() {
        if(isAnimationEnd) {
            _onNextEvent.call()
            return
        }
        handler.postDelayed({
            openMain()
        }, 100)
    }

    override fun onCleared() {
        // Stops the poll when the splash is left before its animation ends.
        handler.removeCallbacksAndMessages(null)
        super.onCleared()
    }

    /**
     * The callback gets true only when the fetched version differs from the stored one. In that
     * case the utils are saved and the gifs are queued for preload before the callback runs.
     * Offline and fetch errors both report false.
     */
    private fun fetchCurrentDataVersion(isNewVersion: (Boolean) -> Unit) {
        if(repository.isNetworkDisconnected()) {
            isNewVersion(false)
            return
        }
        val disposable = repository.fetchMapsUtils()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ utils ->
                    val version = utils.version
                    if(!repository.isMapsUtilsCurrentVersion(version)) {
                        repository.saveUtils(utils)
                        repository.preloadGifs(utils.mainGifs)
                        isNewVersion(true)
                        return@subscribe
                    }
                    isNewVersion(false)
                }, {
                    isNewVersion(false)
                })
        run(disposable)
    }


    private fun fetchData(onNext: (Unit) -> Unit) {
        // if the network is disconnected continue without fetching
        if(repository.isNetworkDisconnected()){
            onNext(Unit)
            return
        }
        // The result is observed on the main thread, so insertData and the callbacks that lead to
        // openMain run there.
        val disposable = repository.fetchMaps()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ maps ->
                        insertData(maps, onNext)
                    }, {
                        onNext(Unit)
                    })
        run(disposable)
    }

    private fun insertData(maps: Maps, onNext: (Unit) -> Unit) {
        // A null map list skips insertion and continues at once.
        val mapDataList: List<MapData> = maps.map ?: run {
            onNext(Unit)
            return
        }
        // An empty list is also not inserted.
        if(mapDataList.isEmpty()) {
            onNext(Unit)
            return
        }
        // Success and failure of the insert both continue to onNext, so a database error still
        // lets the splash finish.
        val disposable = repository.insertMapDataList(mapDataList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onNext(Unit)
                }, {
                    onNext(Unit)
                })
        run(disposable)
    }

}
