package util.json

typealias GsonUtils = GsonUtils2
