/*
 * Wraps a SignalR HubProtocol to log every frame as UTF-8 text, leaving parsing and encoding to
 * the delegate. Incoming payloads are logged before parseMessages hands them to the delegate, and
 * outgoing buffers are logged after writeMessage produces them. The name and version come from the
 * delegate unchanged.
 */
package com.drariza.anten.data.socket;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


import com.microsoft.signalr.HubMessage;
import com.microsoft.signalr.HubProtocol;
import com.microsoft.signalr.InvocationBinder;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

import logging.AppLogger;

public final class RawLoggingHubProtocol implements HubProtocol {
    private static final Companion Companion = new Companion(null);
    private final HubProtocol delegate;

    public RawLoggingHubProtocol(HubProtocol delegate) {
        this.delegate = delegate;
    }

    // Reads the frame through a read-only view so the original buffer position is untouched.
    private final void logFrame(String direction, ByteBuffer frame) {
        ByteBuffer readOnly = frame.asReadOnlyBuffer();
        // remaining() counts bytes from the current position to the limit, so only the unread part
        // of the frame is logged.
        byte[] bytes = new byte[readOnly.remaining()];
        readOnly.get(bytes);
        Charset charset = StandardCharsets.UTF_8;
        logLarge("LS_SIGNALR_RAW", direction + " " + new String(bytes, charset));
    }

    // Logs the text in chunks of at most 3000 characters.
    private final void logLarge(String tag, String data) {
        int length = data.length();
        // For example, 7000 characters are logged as the ranges 0-3000, 3000-6000 and 6000-7000,
        // and an empty string logs nothing.
        for (int i = 0; i < length; i += 3000) {
            int end = Math.min(i + 3000, data.length());
            AppLogger.TaggedLogger logger = AppLogger.logger.tag(tag);
            String chunk = data.substring(i, end);
            Intrinsics.checkNotNullExpressionValue(chunk, "substring(...)");
            logger.log(chunk);
        }
    }

    @Override
    public String getName() {
        String name = this.delegate.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        return name;
    }

    @Override
    public int getVersion() {
        return this.delegate.getVersion();
    }

    @Override
    public List<HubMessage> parseMessages(ByteBuffer payload, InvocationBinder binder) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(binder, "binder");
        // Logging runs before the delegate reads the payload, so the frame is captured from its
        // starting position.
        logFrame("IN", payload);
        return this.delegate.parseMessages(payload, binder);
    }

    @Override
    public ByteBuffer writeMessage(HubMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        ByteBuffer buffer = this.delegate.writeMessage(message);
        // The delegate's buffer is returned with its position unchanged, because logFrame reads
        // through a read-only view that keeps its own position.
        logFrame("OUT", buffer);
        return buffer;
    }

    private static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
