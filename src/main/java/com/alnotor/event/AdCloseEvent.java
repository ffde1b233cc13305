/*
 * Carries no fields; an instance alone serves as the signal.
 */
package com.alnotor.event;

public class AdCloseEvent {
    public AdCloseEvent() {
    }
}
