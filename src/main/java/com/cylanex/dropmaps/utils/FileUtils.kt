/*
 * File and stream helpers: copying, reading text, deleting trees with fallbacks, writing a Bitmap
 * as PNG, and saving a stream into shared storage through MediaStore. allDelete recurses into
 * children first and hands entries that still won't delete to forceAllDelete.
 */
package com.cylanex.dropmaps.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * ファイルのコピーを行う関数
 */
fun File.copy(dst: File): Boolean {
  return try {
    // A missing source or unwritable target raises FileNotFoundException, which is an IOException,
    // so it also yields false.
    FileInputStream(this).use { fis ->
      FileOutputStream(dst).use { fos ->
        val readBuff = ByteArray(1024)
        var readSize: Int
        while (fis.read(readBuff).also { readSize = it } > 0) {
          fos.write(readBuff, 0, readSize)
        }
      }
    }
    true
  } catch (e: IOException) {
    false
  }
}

/**
 * InputStreamからStringを返す関数
 */
fun InputStream.readStream(): String? {
  val bo = ByteArrayOutputStream()
  return try {
    val buf = ByteArray(1024)
    var len = this.read(buf)
    while (len != -1) {
      bo.write(buf, 0, len)
      len = this.read(buf)
    }
    // Decodes with the platform default charset; the finally block closes the receiver stream too,
    // so callers must not reuse it.
    bo.toString()
  } catch (e: Exception) {
    null
  } finally {
    try {
      bo.close()
      this.close()
    } catch (e: IOException) {
      // DoNothing
    }
  }
}

/**
 * Fileから文字列データ取得
 */
fun File.read(): String? = FileInputStream(this).readStream()

/**
 * ディレクトリの中身と本体を削除
 */
fun File.allDelete() {
  if (exists()) {
    if (isDirectory) {
      listFiles()?.forEach {
        // Children go first because a directory must be empty before delete succeeds; when
        // listFiles returns null, this step is skipped.
        it.allDelete()
      }
    }

    if (!delete()) {
      forceAllDelete()
    }
  }
}

/**
 * BitmapをFileに保存
 */
fun Bitmap.saveToFile(file: File): Boolean {
  return try {
    FileOutputStream(file.absolutePath).use { fOut ->
      this.compress(Bitmap.CompressFormat.PNG, 100, fOut)
      fOut.flush()
    }
    true
  } catch (e: IOException) {
    false
  }
}

// 削除できなければ再帰削除、それも失敗したら終了時に削除
fun File.forceAllDelete() {
  try {
    if (exists()) {
      if (!delete() && !deleteRecursively()) {
        // Last resort: the path is queued for removal when the VM exits.
        deleteOnExit()
      }
    }
  } catch (ignored: Exception) {
    // no op
  }
}

fun saveToFile(context: Context, inputStream: InputStream, fileName: String, targetDir: String/* ex. Download/TEST */) {
  // RelativePath ___ アプリ外書き込みができるRoot/内ディレクトリ~以下までの文字列を指定
  val contentValues = ContentValues().apply {
    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
    // A concrete type: MediaStore rejects wildcard types such as file/* ("Unsupported MIME type").
    put(MediaStore.MediaColumns.MIME_TYPE, "application/octet-stream")
    put(MediaStore.MediaColumns.RELATIVE_PATH, targetDir)
  }

  val contentUri = MediaStore.Files.getContentUri("external")
  val contentResolver = context.applicationContext.contentResolver
  // insert returns null when the row cannot be created; then nothing is written and no error is
  // raised.
  val uri = contentResolver.insert(contentUri, contentValues)
  uri?.let {
    try {
      contentResolver.openOutputStream(uri)?.use {
        // The whole input is read into memory before writing, and inputStream is left open for the
        // caller.
        it.write(inputStream.readBytes())
        it.flush()
      }
    } catch (e: IOException) {
      // A failed write leaves no half-written entry behind.
      contentResolver.delete(uri, null, null)
      throw e
    }
  }
}
