/*
 * Holds the log file size limit in one lazily created shared instance, which the log writer reads.
 */
package logging;

public class LogFileConfig {
    //8M
    public long maxSize = 8000000L;

    public static LogFileConfig instance;

    /**
     * Creates the instance on first call; the null check is repeated under the class lock so that
     * two threads racing past the outer check build only one.
     */
    public static LogFileConfig getInstance() {
        if (instance == null) {
            synchronized (LogFileConfig.class) {
                if (instance == null) {
                    instance = new LogFileConfig();
                }
            }
        }
        return instance;
    }

    public long getMaxSize() {
        return maxSize;
    }
}
