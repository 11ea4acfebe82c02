/*
 * Stand-in for the Kotlin extensions of firebase-analytics-ktx, which no registry here serves:
 * only the members the app calls. The analytics itself is the real firebase-analytics SDK.
 */
package com.google.firebase.analytics.ktx

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app

/** The FirebaseAnalytics instance of the default FirebaseApp. */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(Firebase.app.applicationContext)

/** Collects the parameters of an analytics event. */
class ParametersBuilder {
    // Only the bundle; the library's builder also has param methods to fill it.
    val bundle = Bundle()
}
