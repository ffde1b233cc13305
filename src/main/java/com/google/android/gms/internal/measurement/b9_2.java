package com.google.android.gms.internal.measurement;

/**
 * The more-apps screen's repository, which the shrinker moved under this name; the screen hands a
 * new one to MoreAppViewModelFactory. No line of the app calls a member of it, so it holds none.
 */
public final class b9_2 {
}
