/*
 * Declares a service interface with no methods, which CrossClient hands out.
 */
package com.alnotor.mvp.cross.service;

public interface AppService {
}
