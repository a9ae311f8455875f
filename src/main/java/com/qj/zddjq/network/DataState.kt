/*
 * Five states a request moves through, from loading to error.
 */
package com.qj.zddjq.network

/** Where a request stands, as BaseRepository posts it with the reply. */
enum class DataState {
    STATE_LOADING,
    STATE_SUCCESS,
    STATE_EMPTY,
    STATE_FAILED,
    STATE_ERROR
}
