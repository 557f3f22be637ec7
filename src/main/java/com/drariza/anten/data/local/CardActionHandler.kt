/*
 * Card action inputs: program id, target, URL and app package, each possibly null.
 */
package com.drariza.anten.data.local

/**
 * getProgramId returns a boxed Integer, so callers must allow for null.
 */
interface CardActionHandler {
    val programId: Int?

    val target: String?

    val url: String?

    val applicationPackageName: String?
}
