/*
 * Gathers static wrappers that each forward to exactly one platform or library call and return its
 * result unchanged: building a ResourcesLoader or a FileSystemException, reading root window
 * insets or an autofill id from a view, and passing focus, audio-focus and autofill-structure
 * requests through. The methods share no state and need no call order. Overloads of m are told
 * apart only by parameter types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package kotlin.io.path

import android.content.res.loader.ResourcesLoader
import android.view.ViewStructure
import android.view.WindowInsets
import android.view.autofill.AutofillId
import com.google.android.material.navigation.NavigationBarItemView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.textfield.TextInputLayout
import com.unity3d.services.ads.adunit.AdUnitRelativeLayout
import com.unity3d.services.ads.video.VideoPlayerView
import java.nio.file.FileSystemException

// Static helpers that each wrap a single platform call.
object `FileVisitorImpl$$ExternalSyntheticApiModelOutline0` {
    @JvmStatic
    fun m(): ResourcesLoader {
        // ResourcesLoader exists only from Android API level 30, so callers must check the level
        // before this runs.
        return ResourcesLoader()
    }

    @JvmStatic
    fun m(snackbarBaseLayout: BaseTransientBottomBar.SnackbarBaseLayout): WindowInsets? {
        // Returns null while the layout is not attached to a window.
        return snackbarBaseLayout.getRootWindowInsets()
    }

    @JvmStatic
    fun m(adUnitRelativeLayout: AdUnitRelativeLayout): WindowInsets? {
        return adUnitRelativeLayout.getRootWindowInsets()
    }

    @JvmStatic
    fun m(textInputLayout: TextInputLayout): AutofillId? {
        return textInputLayout.getAutofillId()
    }

    @JvmStatic
    fun m(file: String?): FileSystemException {
        // A null file is accepted and gives an exception naming no file.
        return FileSystemException(file)
    }

    @JvmStatic
    fun m_2() {
    }

    @JvmStatic
    fun m(navigationBarItemView: NavigationBarItemView, enabled: Boolean) {
        navigationBarItemView.setDefaultFocusHighlightEnabled(enabled)
    }

    @JvmStatic
    fun m(textInputLayout: TextInputLayout, viewStructure: ViewStructure?, flags: Int) {
        // The flags value is handed on as is; `m$1` below forwards to the virtual-structure
        // variant with the same arguments.
        textInputLayout.onProvideAutofillStructure(viewStructure, flags)
    }

    @JvmStatic
    fun m(videoPlayerView: VideoPlayerView, focusGain: Int) {
        videoPlayerView.setAudioFocusRequest(focusGain)
    }

    @JvmStatic
    fun `m$1`() {
    }

    @JvmStatic
    fun `m$1`(textInputLayout: TextInputLayout, viewStructure: ViewStructure?, flags: Int) {
        textInputLayout.onProvideAutofillVirtualStructure(viewStructure, flags)
    }
}
