/*
 * Hands out a shared AppService through getInstance, which returns a static field.
 */
package com.alnotor.mvp.cross.service;

public class CrossClient extends BaseClient {

    private static AppService appService;

    public static AppService getInstance() {
        return appService;
    }
}
