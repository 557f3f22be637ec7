/*
 * Measures wall-clock milliseconds from construction to each read and can log the result under a
 * label the caller gives.
 */
package com.drariza.anten.util;

import android.util.Log;

public class ExecutionTime {
    private Long startExecution;
    private Long endExecution;

    public ExecutionTime() {
        startExecution = System.currentTimeMillis();
    }

    public String getExecutionTime() {
        // The start never resets, so calls at 120 ms and 300 ms return "120ms" and then "300ms".
        endExecution = System.currentTimeMillis();
        long diff = endExecution - startExecution;
        return (Long.toString(diff) + "ms");
    }

    public void showTimeInLog(String location) {
        String executionTime = getExecutionTime();
        Log.i(location + " execution time:", executionTime);
    }
}
