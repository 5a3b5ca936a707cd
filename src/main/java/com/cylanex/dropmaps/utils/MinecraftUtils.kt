package com.cylanex.dropmaps.utils

import android.app.Activity
import android.content.Intent

import java.io.File

/**
 * Minecraftのファイルを開くIntentを呼び出す処理
 */
fun Activity.openMinecraftIntent(file: File, onActivityNotFound: (Unit) -> Unit) {
  val mcName = when {
    (file.name.lowercase().endsWith(".mcworld")) -> "mcworld"
    (file.name.lowercase().endsWith(".mcaddon")) -> "mcaddon"
    (file.name.lowercase().endsWith(".mcpack")) -> "mcpack"
    else -> "*"
  }

  val intent = Intent(Intent.ACTION_VIEW)
  // NEW_TASK launches the target app in its own task.
  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
  intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
  // Set together: setting the data alone clears the type, and the type alone clears the data.
  intent.setDataAndType(getProviderFileUri(file), "application/${mcName}")

  if (intent.resolveActivity(packageManager) != null) {
    // 対応アプリあり
    startActivity(intent)
  } else {
    // 対応アプリなし
    onActivityNotFound(Unit)
  }
}
