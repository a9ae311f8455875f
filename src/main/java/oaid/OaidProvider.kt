package oaid

typealias OaidProvider = app.oaid.OaidProvider
