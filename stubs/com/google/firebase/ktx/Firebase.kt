// Stand-in for the Firebase Kotlin entry point (see README): the object the ktx extensions hang on.
package com.google.firebase.ktx

object Firebase
