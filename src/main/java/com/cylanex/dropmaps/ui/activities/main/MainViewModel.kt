/*
 * Drives the main screen of a map catalogue: it holds screen state and one-off UI commands in
 * LiveData fields, and fetches map lists, suggestions and downloads through the repository using
 * RxJava on an IO thread. Users who have not purchased get native ads mixed into the lists, a
 * banner, interstitials on back presses, and a rewarded-ad step before any install or download.
 * Pending install or download intent is kept in two flags between the click and onCloseRewarded.
 * The progress flag does double duty: it tracks loading and also blocks map clicks while set. Each
 * subscription is handed to run, and the billing manager is destroyed when the model is cleared.
 */
package com.cylanex.dropmaps.ui.activities.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cylanex.dropmaps.R
import com.cylanex.dropmaps.model.ads.AdsConstants.NATIVE_ADS_LOAD
import com.cylanex.dropmaps.model.ads.AdsConstants.NATIVE_ADS_STEP
import com.cylanex.dropmaps.model.ads.NativeAdLoader
import com.cylanex.dropmaps.model.billing.BillingManager
import com.cylanex.dropmaps.model.entities.InfoType
import com.cylanex.dropmaps.model.entities.MapData
import com.cylanex.dropmaps.model.manager.ResourcesManager
import com.cylanex.dropmaps.model.repositories.sources.MainRepository
import com.cylanex.dropmaps.ui.viewmodel.BaseViewModel
import com.cylanex.dropmaps.ui.viewmodel.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.ArrayList
import kotlin.math.abs

class MainViewModel(

    private val res: ResourcesManager,
    private val repository: MainRepository

) : BaseViewModel() {

    /**
     * Kept only so onCleared can destroy it; onMainStart must be called before that release can
     * happen.
     */
    private var billingManager: BillingManager? = null

    /**
     * Read on every access from BillingManager's shared flag, so a purchase made elsewhere affects
     * the next check without any call here.
     */
    private val isPurchased: Boolean
        get() = BillingManager.purchased

    /**
     * Mark which action is waiting for a rewarded ad; the click handlers set at most one of them,
     * and onCloseRewarded clears the one it runs.
     */
    private var isPostRewardInstallAction = false
    private var isPostRewardDownloadAction = false

    private val _showRewardedDialog = SingleLiveEvent<Unit>()
    val showRewardedDialog: LiveData<Unit> = _showRewardedDialog
    private val _openBillingActivity = SingleLiveEvent<Unit>()
    val openBillingActivity: LiveData<Unit> = _openBillingActivity
    private val _isVisibleProgress = MutableLiveData<Boolean>()
    val isVisibleProgress: LiveData<Boolean> = _isVisibleProgress
    private val _showBanner = MutableLiveData<Boolean>()
    val showBanner: LiveData<Boolean> = _showBanner
    private val _showInterstitial = SingleLiveEvent<Unit>()
    val showInterstitial: LiveData<Unit> = _showInterstitial
    private val _initAds = SingleLiveEvent<Unit>()
    val initAds: LiveData<Unit> = _initAds
    private val _label = SingleLiveEvent<String>()
    val label: LiveData<String> = _label
    private val _loadFragment = SingleLiveEvent<Int>()
    val loadFragment: LiveData<Int> = _loadFragment
    private val _callBackPressed = SingleLiveEvent<Unit>()
    val callBackPressed: LiveData<Unit> = _callBackPressed
    private val _showMessage = SingleLiveEvent<String>()
    val showMessage: LiveData<String> = _showMessage
    private val _installMapDataEvent = SingleLiveEvent<File>()
    val installMapDataEvent: LiveData<File> = _installMapDataEvent
    private val _onSuccessExportEvent = SingleLiveEvent<File>()
    val onSuccessExportEvent: LiveData<File> = _onSuccessExportEvent
    private val _suggestions = MutableLiveData<List<Any>>()
    val suggestions: LiveData<List<Any>> = _suggestions
    private val _currentMapData = MutableLiveData<MapData>()
    val currentMapData: LiveData<MapData> = _currentMapData
    private val _showGifs = MutableLiveData<List<String>>()
    val showGifs: LiveData<List<String>> = _showGifs
    private val _downloadProgress = SingleLiveEvent<Float>()
    val downloadProgress: LiveData<Float> = _downloadProgress
    private val _showProgressDialog = SingleLiveEvent<Boolean>()
    val showProgressDialog: LiveData<Boolean> = _showProgressDialog
    private val _textInfo = MutableLiveData<String>()
    val textInfo: LiveData<String> = _textInfo
    private val _showLoading = SingleLiveEvent<Boolean>()
    val showLoading: LiveData<Boolean> = _showLoading
    private val _openInfoDialog = SingleLiveEvent<Unit>()
    val openInfoDialog: LiveData<Unit> = _openInfoDialog
    private val _anyData = MutableLiveData<List<Any>>()
    val anyData: LiveData<List<Any>> = _anyData

    /**
     * Starts at zero, so the first back press after start already passes the one-minute gap.
     */
    private var lastShowTime = 0L

    /**
     * When offline it posts the network error and never calls onNext, so callers' work is skipped
     * rather than queued.
     */
    private fun checkConnection(onNext: (Unit) -> Unit) {
        if (repository.isNetworkDisconnected()) {
            _showMessage.postValue(res.getString(R.string.text_network_error))
        } else {
            onNext(Unit)
        }
    }

    /**
     * The progress indicator is raised only when online; notifyData lowers it once a non-empty
     * list has been posted.
     */
    fun onMainStart(billingManager: BillingManager) {
        this.billingManager = billingManager
        _showGifs.postValue(ArrayList(repository.getMainGifs()))
        checkConnection { _isVisibleProgress.postValue(true) }
        loadAds()
    }

    /**
     * Maps a raw text resource back to its title; any other id falls back to the app name.
     */
    private fun getLabel(resId: Int): String {
        val labelId = when (resId) {
            R.raw.help -> R.string.text_help
            R.raw.privacy_policy -> R.string.text_privacy_policy
            R.raw.subscription_info -> R.string.text_subscription_info
            R.raw.terms_of_use -> R.string.text_terms_of_use
            else -> R.string.app_name
        }
        return res.getString(labelId)
    }

    /**
     * Any tag other than the two listed opens the maps container.
     */
    private fun startFragment(tag: String) {
        val containerId = when (tag) {
            "MapDataFragment" -> R.id.nav_fragment_map_data
            "InfoFragment" -> R.id.nav_fragment_info
            else -> R.id.nav_fragment_maps
        }
        _loadFragment.postValue(containerId)
    }

    fun onCallBackPressed() {
        if (!isPurchased) {
            val currentTime = System.currentTimeMillis()
            // Interstitials are shown at most once a minute
            if (currentTime - lastShowTime >= 60000L) {
                _showInterstitial.postValue(Unit)
                lastShowTime = currentTime
            }
        }
        _callBackPressed.postValue(Unit)
    }

    fun onClickSettings() {
        _openInfoDialog.postValue(Unit)
    }

    /**
     * The text is posted before the fragment is requested, so the info screen can show it as soon
     * as it opens.
     */
    fun onClickInfoType(infoType: InfoType) {
        val infoRawId = when (infoType) {
            InfoType.SUBSCRIPTION_INFO -> R.raw.subscription_info
            InfoType.TERMS_OF_USE -> R.raw.terms_of_use
            InfoType.PRIVACY_POLICY -> R.raw.privacy_policy
            InfoType.HELP -> R.raw.help
        }
        val text = res.readRaw(infoRawId)
        _textInfo.postValue(text)
        startFragment("InfoFragment")
        _label.postValue(getLabel(infoRawId))
    }

    /**
     * Clicks are ignored while progress is shown. The map is stored with a synchronous set so that
     * loadSuggestions, called next, reads the new id.
     */
    fun onClickMapData(mapData: MapData) {
        if (_isVisibleProgress.value == true) return
        startFragment("MapDataFragment")
        _currentMapData.value = mapData
        _label.postValue(mapData.title)
        loadSuggestions()
    }

    /**
     * A back event is posted before the new map opens, on top of the current map screen.
     */
    fun onClickSuggestionMapData(mapData: MapData) {
        _callBackPressed.postValue(Unit)
        onClickMapData(mapData)
    }

    private fun loadSuggestions() {
        // With no current map, suggestions are requested for id 0.
        val selectedMapDataId = _currentMapData.value?.id ?: 0L
        val disposable = repository.getMapDataSuggestionsList(selectedMapDataId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mapDataList ->
                if (isPurchased) {
                    _suggestions.postValue(mapDataList)
                } else {
                    // An empty list is posted at once to clear old suggestions while ads load; the
                    // same list is filled and posted again in the callback.
                    val suggestionsWithAds = ArrayList<Any>()
                    _suggestions.postValue(suggestionsWithAds)
                    NativeAdLoader(res.appContext, NATIVE_ADS_LOAD).load { nativeAds ->
                        // A native ad goes after every 4 items while ads remain
                        var adsAddingAfter = NATIVE_ADS_STEP
                        for (mapData in mapDataList) {
                            suggestionsWithAds.add(mapData)
                            // The counter is decremented before the test, so an ad slot comes
                            // right after every NATIVE_ADS_STEP-th map and the counter resets even
                            // when no ads are left. With a step of 4, nine maps and two ads give
                            // four maps, ad, four maps, ad, one map.
                            if (--adsAddingAfter <= 0) {
                                if (nativeAds.isNotEmpty()) suggestionsWithAds.add(nativeAds.removeLast())
                                adsAddingAfter = NATIVE_ADS_STEP
                            }
                        }
                        _suggestions.postValue(suggestionsWithAds)
                    }
                }
            }, { _suggestions.postValue(ArrayList()) })
        run(disposable)
    }

    /**
     * The loading flag blocks overlapping page requests until notifyData clears it; purchased
     * users get the whole list in one load instead.
     */
    fun loadWithOffset() {
        if (_showLoading.value == true) return
        if (isPurchased) {
            loadAllMapsData()
            return
        }
        _showLoading.value = true
        // Only MapData items are counted, so inserted ads do not shift the page offset: twelve
        // maps plus three ads request offset 12.
        val offset = anyList.count { item-> item is MapData }
        val disposable = repository.getMapDataListWithOffset(8, offset)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mapsDataList ->
                if (mapsDataList.size >= NATIVE_ADS_STEP) {
                    shuffleAdsTo(mapsDataList)
                } else {
                    anyList.addAll(mapsDataList)
                    notifyData()
                }
            }, { notifyData() })
        run(disposable)
    }

    /**
     * Replaces the whole accumulated list, which drops any ads mixed in earlier.
     */
    private fun loadAllMapsData() {
        val disposable = repository.getMapDataList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mapsDataList ->
                anyList.clear()
                anyList.addAll(mapsDataList)
                notifyData()
            }, { notifyData() })
        run(disposable)
    }

    /**
     * Accumulates every loaded page with its ads and is posted by reference, not copied.
     */
    private val anyList: MutableList<Any> = ArrayList()

    /**
     * Maps are appended only inside the ad callback, so nothing is shown for this page until the
     * ads have loaded.
     */
    private fun shuffleAdsTo(mapsDataList: List<MapData>) {
        if (mapsDataList.isEmpty()) {
            notifyData()
            return
        }
        NativeAdLoader(res.appContext, NATIVE_ADS_LOAD).load { nativeAds ->
            var adsAddingAfter = NATIVE_ADS_STEP
            for (mapData in mapsDataList) {
                anyList.add(mapData)
                if (--adsAddingAfter <= 0) {
                    if (nativeAds.isNotEmpty()) anyList.add(nativeAds.removeLast())
                    adsAddingAfter = NATIVE_ADS_STEP
                }
            }
            notifyData()
        }
    }

    /**
     * Progress stays visible while the list is empty. Clearing the loading flag here is what lets
     * the next loadWithOffset run.
     */
    fun notifyData() {
        _anyData.postValue(anyList)
        _isVisibleProgress.postValue(anyList.isEmpty())
        _showLoading.postValue(false)
    }

    /**
     * Raising progress here also blocks map, install and download clicks until onCloseRewarded
     * lowers it.
     */
    fun onPrepareRewarded() {
        _isVisibleProgress.postValue(true)
    }

    fun loadAds() {
        if (!isPurchased) {
            _initAds.postValue(Unit)
            _showBanner.postValue(true)
        }
    }

    /**
     * Reloads both lists without ads and hides the banner once a purchase succeeds.
     */
    fun onSuccessPurchased() {
        loadAllMapsData()
        _showBanner.postValue(false)
        loadSuggestions()
    }

    /**
     * Users who have not purchased must watch a rewarded ad first; the install is remembered and
     * run from onCloseRewarded.
     */
    fun onClickInstallCurrentMapData() {
        if (_isVisibleProgress.value == true) return
        if (!isPurchased) {
            isPostRewardInstallAction = true
            isPostRewardDownloadAction = false
            _showRewardedDialog.postValue(Unit)
        } else {
            installCurrentMapData()
        }
    }

    fun onClickDownloadCurrentMapData() {
        if (_isVisibleProgress.value == true) return
        if (!isPurchased) {
            isPostRewardInstallAction = false
            isPostRewardDownloadAction = true
            _showRewardedDialog.postValue(Unit)
        } else {
            downloadCurrentMapData()
        }
    }

    fun onClickGoPremium() {
        _openBillingActivity.postValue(Unit)
    }

    /**
     * Progress is always hidden; a pending action runs only when the ad was completed, otherwise
     * its flag stays set until the next click overwrites it.
     */
    fun onCloseRewarded(isComplete: Boolean) {
        _isVisibleProgress.postValue(false)
        when {
            isComplete && isPostRewardInstallAction -> {
                isPostRewardInstallAction = false
                installCurrentMapData()
            }
            isComplete && isPostRewardDownloadAction -> {
                isPostRewardDownloadAction = false
                downloadCurrentMapData()
            }
        }
    }

    private fun installCurrentMapData() {
        download { file -> _installMapDataEvent.postValue(file) }
    }

    /**
     * Returns without any message when there is no current map, its resource is empty or the maps
     * folder cannot be created.
     */
    private fun download(next: (File) -> Unit) {
        currentMapData.value?.let { mapData ->
            if (mapData.resource.isEmpty()) return
            val dir = File(res.appContext.filesDir, "maps")
            if (!dir.exists() && !dir.mkdirs()) return
            // The name comes from the resource string's hash, so the same resource always maps to
            // the same file; a hash of -12345 gives MAP12345.mcworld.
            val filename = "MAP" + abs(mapData.resource.hashCode())
            val destFile = File("${dir.absolutePath}/$filename.mcworld")
            checkConnection {
                _showProgressDialog.postValue(true)
                val disposable = repository.download(mapData.resource, destFile)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {progress-> _downloadProgress.postValue(progress * 100f) },
                        {
                            _showProgressDialog.postValue(false)
                            _showMessage.postValue(res.getString(R.string.text_download_error))
                        },
                        {
                            _showProgressDialog.postValue(false)
                            next(destFile)
                        }
                    )
                run(disposable)
            }
        }
    }

    /**
     * Downloads into app storage first, then exports the file and posts the path that export
     * returns as a File.
     */
    private fun downloadCurrentMapData() {
        fun saveMapInExternal(file: File) {
            val disposable = repository.export(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ path-> _onSuccessExportEvent.postValue(File(path)) },
                    { _showMessage.postValue(res.getString(R.string.text_download_error)) })
            run(disposable)
        }
        download { saveMapInExternal(it) }
    }

    /**
     * Releases the billing manager before the base class clears its own resources.
     */
    override fun onCleared() {
        billingManager?.destroy()
        super.onCleared()
    }
}
