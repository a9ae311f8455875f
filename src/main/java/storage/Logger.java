/*
 * Groups logging and reporting hooks for debug text, library loading, repository loads, throwables
 * and warnings; an instance can be passed to StoreBuilder.setLogger.
 */
package storage;

public class Logger{
    public void logDebug(String msg) {
        throw null;
    }

    public void loadLibrary(String libName) {
    }
    public void reportThrowable(int flag, String message, String str2, Object object, Throwable th) {
        throw null;
    }

    public void onLoadRepo(String name, int version) {
        throw null;
    }

    public void reportWarning(int flag, String str, String str2, Object object, String str3) {
        throw null;
    }
}
