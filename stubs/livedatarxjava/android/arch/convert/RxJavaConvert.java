// Stand-in for LiveDataToRxJava (android.arch.convert, not served by any registry): a LiveData as
// an Observable. Subscribing observes the LiveData (on the main thread, as LiveData requires);
// each value set is emitted (null values are skipped, RxJava carries none); disposing stops
// observing.
package android.arch.convert;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;

public class RxJavaConvert {
    public static <T> Observable<T> toObservable(final LiveData<T> liveData) {
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(final ObservableEmitter<T> emitter) {
                final Observer<T> observer = new Observer<T>() {
                    @Override
                    public void onChanged(T value) {
                        if (value != null && !emitter.isDisposed()) {
                            emitter.onNext(value);
                        }
                    }
                };
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        if (!emitter.isDisposed()) {
                            liveData.observeForever(observer);
                        }
                    }
                });
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        onMain(new Runnable() {
                            @Override
                            public void run() {
                                liveData.removeObserver(observer);
                            }
                        });
                    }
                });
            }
        });
    }

    private static void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
