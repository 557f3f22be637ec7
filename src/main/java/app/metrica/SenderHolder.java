/*
 * Holds one DataSender fixed at construction; the package-private constructor of CrashesSender
 * reads it.
 */
package app.metrica;

import com.yandex.metrica.rtm.client.DataSender;

class SenderHolder {

    private final DataSender sender;

    public SenderHolder(DataSender sender) {
        this.sender = sender;
    }

    public DataSender getSender() {
        return sender;
    }
}
