/*
 * Holds one MutableLiveData of string arrays behind a shared instance that the instance getter
 * creates on first read and returns on later reads while INSTANCE stays set.
 */
package com.ixretro.abegal.lbs

import androidx.lifecycle.MutableLiveData

class LocationObserver {
    var mMutableLiveData: MutableLiveData<Array<String>> = MutableLiveData<Array<String>>()

    companion object {
        private val TAG = "LocationObserver_GaoDe"
        internal var INSTANCE: LocationObserver? = null

        val instance: LocationObserver
            get() {
                if (INSTANCE == null) {
                    INSTANCE = LocationObserver()
                }
                return INSTANCE!!
            }
    }
}
