// Stand-in for Firebase Authentication's result of a sign-in or sign-up (see FirebaseAuth in this folder).
package com.google.firebase.auth;

/**
 * No getUser, unlike Firebase's.
 */
public class AuthResult {
}
