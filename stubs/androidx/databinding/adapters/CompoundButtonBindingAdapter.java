package androidx.databinding.adapters;

import android.widget.CompoundButton;

/**
 * Stand-in for CompoundButtonBindingAdapter of androidx.databinding:databinding-adapters, which
 * no registry serves: the android:checked adapter.
 */
public class CompoundButtonBindingAdapter {
    /** Sets the state only when it differs, so no change listener fires for the same value. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
