/*
 * Final class with no members.
 */
package com.obrinex.ads.appopen;

public final class AppOpenAdUtils {
}
