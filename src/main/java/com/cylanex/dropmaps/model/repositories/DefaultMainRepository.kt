/*
 * Implements MainRepository on top of the local stores and the download manager. Map list queries
 * pass straight to the database repository, and the gif URLs come from preferences. download turns
 * DownloadManager's callbacks into an Observable of progress fractions. export copies a local file
 * into a Worlds folder under Downloads and the app name, choosing a path by Android version.
 */
package com.cylanex.dropmaps.model.repositories

import android.content.Context
import android.os.Build
import android.os.Environment
import com.cylanex.dropmaps.R
import com.cylanex.dropmaps.model.entities.MapData
import com.cylanex.dropmaps.model.manager.ConnectionManager
import com.cylanex.dropmaps.model.manager.DownloadManager
import com.cylanex.dropmaps.model.repositories.local.DatabaseRepository
import com.cylanex.dropmaps.model.repositories.local.PreferencesRepository
import com.cylanex.dropmaps.model.repositories.sources.MainRepository
import com.cylanex.dropmaps.utils.copy
import com.cylanex.dropmaps.utils.saveToFile
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import java.io.File
import java.io.FileInputStream
import java.io.IOException

class DefaultMainRepository(
    private val context: Context,
    private val connectionManager: ConnectionManager,
    private val downloadManager: DownloadManager,
    private val prefRepository: PreferencesRepository,
    private val dbRepository: DatabaseRepository
) : MainRepository {

    override fun isNetworkDisconnected(): Boolean = !connectionManager.isNetworkConnected

    override fun getMapDataList(): Single<List<MapData>> {
        return dbRepository.getMapDataList()
    }

    override fun getMapDataListWithOffset(limit: Int, offset: Int): Single<List<MapData>> {
        return dbRepository.getMapDataListWithOffset(limit, offset)
    }

    override fun getMapDataSuggestionsList(currentMapDataId: Long): Single<List<MapData>> {
        return dbRepository.getMapDataSuggestionList(currentMapDataId)
    }

    override fun getMainGifs(): List<String> {
        // No saved utils data yields an empty list rather than null.
        return prefRepository.getDataUtils()?.mainGifs ?: mutableListOf()
    }

    /**
     * The blocking download runs inside subscribe, on whatever scheduler the caller subscribes on.
     * Each subscription starts a new download and emits one fraction per chunk.
     */
    override fun download(url: String, destFile: File): Observable<Float> {
        return Observable.create { emitter: ObservableEmitter<Float> ->
            downloadManager.download(
                url,
                destFile,
                { emitter.onNext(it) },
                { emitter.onComplete() },
                { emitter.onError(it) })
        }
    }

    override fun export(localFile: File): Single<String> {
        // A null path from save becomes an IOException, so the Single fails instead of emitting.
        return Single.fromCallable {
            localFile.save() ?: throw IOException("The export folder cannot be created")
        }
    }

    /**
     * Returns a path relative to the shared storage root on Q and later, an absolute path on older
     * versions, or null when the folder cannot be made.
     */
    private fun File.save(): String? {
        val appName = context.getString(R.string.app_name)
        // This stream is only consumed on the Q branch and closed there; the older branch copies
        // the file itself and closes it at once.
        val inputStream = FileInputStream(this)
        val directory = (Environment.DIRECTORY_DOWNLOADS + File.separator +  appName) + File.separator + "Worlds"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The stream, file name and relative directory go to saveToFile; use closes the stream
            // even if that call throws.
            inputStream.use { saveToFile(context, it, name, directory) }
            return directory + File.separator + name
        } else {
            inputStream.close()
            val publicDirectory = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val appDir = File(publicDirectory, appName)
            val worldsDir = File(appDir.absolutePath, "Worlds")
            // Returns null only when the folder is absent and cannot be created.
            if (!worldsDir.exists() && !worldsDir.mkdirs()) {
                return null
            }
            val exportFile = File(worldsDir.absolutePath + File.separator + name)
            copy(exportFile)
            return exportFile.absolutePath
        }
    }
}
