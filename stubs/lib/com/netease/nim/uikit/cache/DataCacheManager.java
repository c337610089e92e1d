// Stand-in for the NetEase NIM UIKit's DataCacheManager (an IM UI kit no registry serves). The
// real one loads the logged-in account's friends, teams and user profiles into memory after a
// login; the stand-in's IM server keeps none of them, so there is nothing to load.
package com.netease.nim.uikit.cache;

/** Builds the UI kit's caches for the account that has just logged in. */
public class DataCacheManager {
    /** Starts loading the caches in the background (here: none to load). */
    public static void buildDataCacheAsync() {
    }
}
