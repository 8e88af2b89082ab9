package com.google.firebase.appcheck.ktx

import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.ktx.Firebase

/** Stand-in for firebase-appcheck-ktx: the App Check instance as an extension on Firebase. */
val Firebase.appCheck: FirebaseAppCheck
    get() = FirebaseAppCheck.getInstance()
