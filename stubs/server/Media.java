/*
 * Part of the stand-in backend (see StandIn): the images and streams it makes itself. "media/<rrggbb>.png" is a plain
 * solid image of that colour; "media/clip.wav" (any name ending in .wav) is a short tone, a progressive stream that
 * media3 plays (HLS is not served here).
 */
package server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

final class Media implements StandIn.Routes {

    private static final int RATE = 8000;
    private static final int SECONDS = 3;

    Media(StandIn standIn) {
    }

    @Override
    public MockResponse answer(Call call) {
        if (call.is("GET", "media", "[0-9a-fA-F]{6}\\.png")) {
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png(call.path.substring(0, 6))));
        }
        if (call.is("GET", "media", "[\\w-]+\\.wav")) {
            return new MockResponse().setHeader("Content-Type", "audio/wav").setBody(new Buffer().write(wav()));
        }
        return null;
    }

    private static byte[] png(String hex) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = new Color(Integer.parseInt(hex, 16)).getRGB();
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** 16-bit mono PCM of a 440 Hz tone in a RIFF/WAVE file. */
    private static byte[] wav() {
        int samples = RATE * SECONDS;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes());
        wav.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE * 2)
                .putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            wav.putShort((short) (Math.sin(2 * Math.PI * 440 * i / RATE) * 8000));
        }
        return wav.array();
    }
}
