/*
 * Declares no fields or constructor; only its type carries meaning.
 */
package com.alnotor.event;

public class AdSplashLoadFaillEvent {
}
