package log

/** Second name of the app's log, logging.Logger. */
typealias Logger = logging.Logger
