/*
 * Declares one inject method that takes a BaseMainActivity as its only argument.
 */
package app.callbacks;

import com.drariza.anten.ui.BaseMainActivity;

public interface AppComponentEntryPoint {
    void inject(BaseMainActivity baseMainActivity);
}
