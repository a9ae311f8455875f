/*
 * A content provider used only for its startup hook: once registered, the system creates it before
 * Application.onCreate, and onCreate stores the application context in NetManager without any init
 * call from the app. Every data method is an empty stub that returns null or zero.
 */
package com.lansarix.netlibrary

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import app.net.NetManager

/**
 *    Net库 初始化  全局属性上下文提供者
 */
class NetLibraryContentProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        // The application context is cast to Application; returning true reports a successful
        // start.
        NetManager.application = context!!.applicationContext as Application
        return true
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?,
    ): Cursor? {
        return null
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }

}
