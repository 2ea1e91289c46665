// Stand-in for the androidx databinding runtime (databinding-runtime is not served here):
// an observable int; set() reports a change when the value differs.
package androidx.databinding;

public class ObservableInt extends BaseObservableField {

    private int value;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        this.value = value;
    }

    public ObservableInt(Observable... dependencies) {
        super(dependencies);
    }

    public int get() {
        return value;
    }

    public void set(int value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
