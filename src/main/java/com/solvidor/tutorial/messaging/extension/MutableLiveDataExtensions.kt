/*
 * Exposes a MutableLiveData as read-only LiveData by returning the same instance under the wider
 * type, with no copy.
 */
package com.solvidor.tutorial.messaging.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.toLiveData(): LiveData<T> = this
