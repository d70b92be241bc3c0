/*
 * Emits the text of a TextView: subscribing attaches a TextWatcherObserver both as the observer's
 * disposable and as the view's text listener. The outer u also emits the current text at once,
 * while the inner TextChangeObserver does not.
 */
package unnamed;

import android.widget.TextView;
import io.reactivex.Observable;

public abstract class TextViewTextObservable<T> extends Observable<T> {

    public final class TextChangeObserver extends Observable<T> {

        @Override
        public final void u(Observer2<? super T> observer) {
            // Both u methods cast the enclosing instance to TextChangeObservable, so it must be
            // one.
            TextView view = ((TextChangeObservable) TextViewTextObservable.this).view;
            TextChangeObservable.TextWatcherObserver textWatcherObserver = new TextChangeObservable.TextWatcherObserver(view, (Observer2) observer);
            observer.onSubscribe(textWatcherObserver);
            view.addTextChangedListener(textWatcherObserver);
        }
    }

    @Override
    public final void u(Observer2<? super T> observer) {
        TextView view = ((TextChangeObservable) this).view;
        TextChangeObservable.TextWatcherObserver textWatcherObserver = new TextChangeObservable.TextWatcherObserver(view, (Observer2) observer);
        // onSubscribe runs before the watcher is added and before the current text is sent, so the
        // observer holds its disposable before any item arrives.
        observer.onSubscribe(textWatcherObserver);
        view.addTextChangedListener(textWatcherObserver);
        observer.onNext((T) view.getText());
    }
}
