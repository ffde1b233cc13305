package com.alnotor.mvp.cross.service;

/**
 * Base of the old version's service clients; it holds nothing that CrossClient uses.
 */
public class BaseClient {
}
