/*
 * Single-method callback that is handed a result of type T on completion.
 */
package media.callback;

public interface OnCompleteCallback<T> {
    void onComplete(T t);
}
