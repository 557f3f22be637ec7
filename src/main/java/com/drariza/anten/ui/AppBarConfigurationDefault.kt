/*
 * Declares a file-private predicate that returns false on every call.
 */
package com.drariza.anten.ui

private val showAppBarWithCloseButton: () -> Boolean = { false }
