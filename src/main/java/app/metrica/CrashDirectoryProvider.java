/*
 * Adapts a CrashDirectory to the library's CrashesDirectoryProvider interface by holding it as its
 * source.
 */
package app.metrica;

import com.yandex.metrica.rtm.client.CrashesDirectoryProvider;

public class CrashDirectoryProvider implements CrashesDirectoryProvider {

    private final CrashDirectory source;

    public CrashDirectoryProvider(CrashDirectory source) {
        this.source = source;
    }
}
