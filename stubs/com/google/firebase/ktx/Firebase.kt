// Stand-in for firebase-common-ktx (not served by any registry): the Firebase entry object and
// its initialize extension.
package com.google.firebase.ktx

import android.content.Context
import com.google.firebase.FirebaseApp

/** Entry point of the Kotlin extensions. */
object Firebase

/** Initialises the default [FirebaseApp] with [context]'s application context. */
fun Firebase.initialize(context: Context): FirebaseApp? = FirebaseApp.initializeApp(context)
