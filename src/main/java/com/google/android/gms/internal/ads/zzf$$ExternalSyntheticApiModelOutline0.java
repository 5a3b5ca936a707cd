/*
 * Static one-line helpers that either build an Android framework object from their arguments or
 * set one field on a framework object passed in; they keep no state and don't call each other, and
 * callers pick one by overload, since most share the name m.
 */
package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.MediaCodec;
import android.media.metrics.PlaybackErrorEvent;
import android.view.WindowManager;

import dalvik.system.DelegateLastClassLoader;
import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;

public final class zzf$$ExternalSyntheticApiModelOutline0 {
  /**
   * Arguments pass through unchanged, so (1, 9) gives a cycle that encrypts one block and then
   * skips nine.
   */
  public static MediaCodec.CryptoInfo.Pattern m(int blocksToEncrypt, int blocksToSkip) {
    return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
  }
  
  public static PlaybackErrorEvent.Builder m() {
    return new PlaybackErrorEvent.Builder();
  }
  
  /**
   * Classes are looked up in dexPath before parentLoader, the reverse of the usual parent-first
   * order.
   */
  public static DelegateLastClassLoader m(String dexPath, ClassLoader parentLoader) {
    return new DelegateLastClassLoader(dexPath, parentLoader);
  }
  
  public static InMemoryDexClassLoader m(ByteBuffer dexBuffer, ClassLoader parentLoader) {
    return new InMemoryDexClassLoader(dexBuffer, parentLoader);
  }
  
  public static void m_2() {}
  
  /**
   * Writes outConfig, the field BitmapFactory uses to report the decoded config, not the requested
   * inPreferredConfig.
   */
  public static void m(BitmapFactory.Options options, Bitmap.Config config) {
    options.outConfig = config;
  }
  
  public static void m(BitmapFactory.Options options, ColorSpace colorSpace) {
    options.inPreferredColorSpace = colorSpace;
  }
  
  public static void m(WindowManager.LayoutParams layoutParams, int cutoutMode) {
    layoutParams.layoutInDisplayCutoutMode = cutoutMode;
  }
  
  public static void m$1() {}
  
  /**
   * Unlike the ColorSpace overload of m, this writes the reported outColorSpace, not the requested
   * inPreferredColorSpace.
   */
  public static void m$1(BitmapFactory.Options options, ColorSpace colorSpace) {
    options.outColorSpace = colorSpace;
  }
}
