/*
 * Contract for a service exposing one Play services Task.
 */
package app.heartbeat;

import com.google.android.gms.tasks.Task;

public interface HeartBeatService {

    Task getTask();
}
