package oaid

/** Third name of app.oaid.OaidProvider. */
typealias OaidProvider = app.oaid.OaidProvider
