// Stand-in for com.google.firebase.ktx.Firebase of firebase-common-ktx, which no registry serves:
// the receiver that the Kotlin accessors of the Firebase products hang on.
package com.google.firebase.ktx;

public final class Firebase {
    public static final Firebase INSTANCE = new Firebase();

    private Firebase() {
    }
}
