package androidx.lifecycle;

/**
 * MutableLiveData under its compiled name. The one-letter methods are its members under their
 * compiled names and hand on to the real ones.
 */
public class d0_2<T> extends MutableLiveData<T> {

    public d0_2() {
        super();
    }

    public d0_2(T value) {
        super(value);
    }

    /** getValue() */
    public final T d() {
        return getValue();
    }

    /** observe(owner, observer) */
    public final void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** observeForever(observer) */
    public final void f(Observer<? super T> observer) {
        observeForever(observer);
    }

    /** postValue(value) */
    public final void g(T value) {
        postValue(value);
    }

    /** removeObserver(observer) */
    public final void h(Observer<? super T> observer) {
        removeObserver(observer);
    }

    /** removeObservers(owner) */
    public final void i(LifecycleOwner owner) {
        removeObservers(owner);
    }

    /** setValue(value) */
    public final void j(T value) {
        setValue(value);
    }
}
