package util.json

/** Second name of the app's Gson wrapper, GsonUtils2. */
typealias GsonUtils = GsonUtils2
