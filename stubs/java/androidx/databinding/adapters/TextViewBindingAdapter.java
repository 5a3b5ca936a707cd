// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (data binding adapters).
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    // An unchanged text is not set again, so the view keeps its selection.
    public static void setText(TextView view, CharSequence text) {
        // Spans are not compared, so text differing only in styling is not set; the library
        // compares Spanned text with equals.
        if (!TextUtils.equals(text == null ? "" : text, view.getText())) {
            view.setText(text);
        }
    }
}
