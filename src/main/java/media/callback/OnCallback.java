/*
 * Generic single-method callback that receives one value of type T.
 */
package media.callback;

public interface OnCallback<T> {
    void onCall(T t);
}
