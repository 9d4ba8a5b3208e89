// Compile-only stand-in for a library internal that TypedWrapper names: a stream subscriber.
package rx;

public interface StreamObserver {
    void onNext(Object value);

    void onError(Throwable error);

    void cancel();
}
