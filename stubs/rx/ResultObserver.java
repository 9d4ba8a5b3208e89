// Compile-only stand-in for a library internal that TypedWrapper names: an observer of results.
package rx;

public interface ResultObserver {
    void onSubscribe(disposables.AdCallback disposable);

    void onNext(Object value);

    void onError(Throwable error);
}
