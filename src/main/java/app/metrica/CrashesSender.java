/*
 * Builds a DataSender over a ReporterSource through a ServiceReporterAdapter, and passes it
 * through a SenderHolder that the second constructor unwraps.
 */
package app.metrica;

import com.yandex.metrica.rtm.client.DataSender;

public class CrashesSender implements CrashSender {

    private final DataSender sender;

    public CrashesSender(ReporterSource source) {
        this(new SenderHolder(
                new DataSender(new ServiceReporterAdapter(source))
        ));
    }

    CrashesSender(SenderHolder holder) {
        this.sender = holder.getSender();
    }

}
