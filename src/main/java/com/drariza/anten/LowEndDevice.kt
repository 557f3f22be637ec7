/*
 * Computed lazily on first read and kept afterwards. When there is no ActivityManager, the
 * null-safe comparison with true yields false.
 */
package com.drariza.anten

import android.app.ActivityManager

/**
 * True on a device the system counts as low on memory; lists then keep the RecyclerView's default
 * caches instead of larger ones. Read once, from the application context.
 */
val isLowEndDevice: Boolean by lazy {
    MyApplication.appContext.getSystemService(ActivityManager::class.java)?.isLowRamDevice == true
}
