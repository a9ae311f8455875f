package log

typealias Logger = logging.Logger
