// Stand-in for androidx.room.RxRoom (room-rxjava2), as Room's generated DAO code calls it.
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public class RxRoom {
    // The query runs on each subscription; a throwing callable (an empty result) errors the Single.
    public static <T> Single<T> createSingle(Callable<? extends T> callable) {
        // An error after disposal goes to RxJavaPlugins.onError here; Room's version drops it
        // through tryOnError.
        return Single.fromCallable(callable);
    }
}
