/*
 * Returns coroutine dispatchers that wrap the database's query and transaction executors. Each is
 * created once and stored in backingFieldMap under a fixed key, so later calls get the same
 * instance.
 */
package room.dispatchers

import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

fun RoomDatabase.getQueryDispatcher(): CoroutineDispatcher {
    val key = "QueryDispatcher"

    val dispatcher = backingFieldMap.getOrPut(key) { queryExecutor.asCoroutineDispatcher() }
    return dispatcher as CoroutineDispatcher
}

fun RoomDatabase.getTransactionDispatcher(): CoroutineDispatcher {
    val key = "TransactionDispatcher"

    val dispatcher = backingFieldMap.getOrPut(key) { transactionExecutor.asCoroutineDispatcher() }
    return dispatcher as CoroutineDispatcher
}
