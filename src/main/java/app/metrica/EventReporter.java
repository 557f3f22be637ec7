/*
 * Contract for handing an event Bundle on; EventServiceWrapper implements it.
 */
package app.metrica;

import android.os.Bundle;

public interface EventReporter {

    void reportEvent(Bundle bundle);
}
