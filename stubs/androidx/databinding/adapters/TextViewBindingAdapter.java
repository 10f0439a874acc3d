package androidx.databinding.adapters;

import android.widget.TextView;

/**
 * Stand-in for TextViewBindingAdapter of androidx.databinding:databinding-adapters, which no
 * registry serves: the android:text adapter.
 */
public class TextViewBindingAdapter {
    /** Sets the text unless it is already shown, so the cursor and listeners are left alone. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text != null && text.toString().equals(oldText.toString())) {
            return;
        }
        view.setText(text);
    }
}
