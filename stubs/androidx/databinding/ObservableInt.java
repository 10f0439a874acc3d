package androidx.databinding;

/**
 * Stand-in for ObservableInt of androidx.databinding:databinding-runtime, which no registry
 * serves: an int that tells its listeners when it changes.
 */
public class ObservableInt extends BaseObservable {
    private int mValue;

    public ObservableInt(int value) {
        mValue = value;
    }

    public ObservableInt() {
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
