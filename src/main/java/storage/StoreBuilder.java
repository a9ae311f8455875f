/*
 * Fluent builder: create returns a new instance, and each setter returns the same builder so calls
 * can be chained.
 */
package storage;

import android.content.Context;

public class StoreBuilder {

    public static StoreBuilder create() {
        return new StoreBuilder();
    }

    public StoreBuilder setContext(Context appContext) {
        return this;
    }

    public StoreBuilder setLogger(Logger logger) {
        return this;
    }

}
