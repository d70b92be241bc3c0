/*
 * ObservableSource that, through Observable.fromIterable, emits each pair of the fixed PAIRS set
 * to the subscriber and then completes.
 */
package unnamed;

import android.util.Pair;

import java.util.Arrays;
import java.util.HashSet;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class SupportedPairs implements ObservableSource {

    public static final HashSet PAIRS = new HashSet(Arrays.asList(new Pair("sprd", "lemp")));

    @Override
    public void subscribe(Observer observer) {
        Observable.fromIterable(PAIRS).subscribe(observer);
    }

}
