/*
 * Callback contract that lets a list report which item was tapped.
 */
package com.priterix.iniaplikasiskinya.presentation.listskinscreen.adapter

interface ClickInterface<T> {
    fun onClick(data: T)
}
