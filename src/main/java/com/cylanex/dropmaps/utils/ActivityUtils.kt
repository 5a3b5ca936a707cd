/*
 * Context and View helpers for showing snackbars, exposing files through a FileProvider, asking
 * the media scanner to index paths, and opening a folder or the download list in another app.
 * actionOpenFinder picks its route by API level, and the API 30 route falls back to a folder
 * picker.
 */
package com.cylanex.dropmaps.utils

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.R

import java.io.File

/**
 * SnackBar表示
 */
fun View.showSnackBar(message: String) {
  Snackbar.make(this, message, Snackbar.LENGTH_SHORT).show()
}

/**
 * SnackBar表示(長)
 */
fun View.showSnackBar(message: String, actionText: String) {
  val snackbar = Snackbar.make(this, message, Snackbar.LENGTH_INDEFINITE)
  // Indefinite length keeps the bar up until the action is tapped, and the action only dismisses
  // it.
  snackbar.setAction(actionText) { snackbar.dismiss() }
  val tv: TextView = snackbar.view.findViewById(R.id.snackbar_text)
  // Lets long messages wrap to as many as five lines.
  tv.maxLines = 5
  snackbar.show()
}

/**
 * Contentプロバイダーに登録済みのディレクトリのファイルURI取得
 */
fun Context.getProviderFileUri(file: File): Uri = FileProvider.getUriForFile(this, "${packageName}.provider", file)

/**
 * メディアスキャン
 */
fun Context.mediaScannerScanFile(file: File) {
  mediaScannerScanFiles(arrayOf(file.absolutePath))
}

/**
 * メディアスキャン
 */
fun Context.mediaScannerScanFiles(paths: Array<String>) {
  MediaScannerConnection.scanFile(this, paths, null, null)
}

/**
 * ファイルファインダーでフォルダを表示
 */
fun Context.actionOpenFinder(folderPath: String) {

  // API30以降でパターンが異なる
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
    actionOpenFinderWithApiRUp(folderPath)
    return
  }

  val intent = Intent(Intent.ACTION_VIEW).apply {
    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    addCategory(Intent.CATEGORY_DEFAULT)
  }
  val uri = Uri.parse(folderPath)
  // The path is scanned before the directory is opened; if no app handles the intent, the
  // exception is swallowed and nothing is shown.
  mediaScannerScanFiles(arrayOf(folderPath))
  intent.setDataAndType(uri, "vnd.android.document/directory")
  try {
    ContextCompat.startActivity(this, intent, null)
  } catch (ignored: Exception) {
  }
}

/**
 * ファイルファインダーでフォルダを表示【API30以降】
 * DL一覧を表示する
 */
fun Context.actionOpenFinderWithApiRUp(folderPath: String) {
  try {
    ContextCompat.startActivity(this, Intent(DownloadManager.ACTION_VIEW_DOWNLOADS), null)
  } catch (e: Exception) {
    // DL一覧を開けない場合はフォルダ選択画面を開く
    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
    intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(folderPath))
    // The picker is started only when some activity resolves it, so a device without one does
    // nothing.
    if (intent.resolveActivityInfo(packageManager, 0) != null) {
      ContextCompat.startActivity(this, intent, null)
    }
  }
}
