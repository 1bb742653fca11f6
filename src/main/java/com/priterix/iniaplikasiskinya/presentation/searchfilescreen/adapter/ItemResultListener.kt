/*
 * Callback for passing a row position and its new checkbox state.
 */
package com.priterix.iniaplikasiskinya.presentation.searchfilescreen.adapter

interface ItemResultListener {
    fun onClick(pos: Int, selected: Boolean)
}
