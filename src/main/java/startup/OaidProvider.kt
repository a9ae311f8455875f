package startup

/** Second name of app.oaid.OaidProvider. */
typealias OaidProvider = app.oaid.OaidProvider
