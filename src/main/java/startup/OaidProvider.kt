package startup

typealias OaidProvider = app.oaid.OaidProvider
