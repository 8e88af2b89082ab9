/*
 * Handles only an input, a -t length and afade filters on 16-bit PCM WAV, and always writes WAV;
 * the library runs real ffmpeg on any supported format and picks the output format from the file's
 * extension.
 */
package com.arthenica.ffmpegkit;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

/**
 * Stand-in for FFmpegKit (com.arthenica:ffmpeg-kit, retired and not served by the registry). It runs
 * the one kind of command the app gives it, "-i IN -t SECONDS -af afade=t=in|out:st=S:d=D[,afade=...]
 * OUT", for real on 16-bit PCM WAV input: it cuts the sound to SECONDS, applies the linear fades and
 * writes OUT as WAV. Input it cannot decode ends with return code 1, as ffmpeg does.
 */
public final class FFmpegKit {
    private FFmpegKit() {
    }

    public static FFmpegSession execute(String command) {
        // Splitting on whitespace alone breaks a quoted path with spaces apart, whereas the
        // library's parser keeps quoted arguments whole.
        String[] args = command.trim().split("\\s+");
        String in = null;
        String filters = "";
        double seconds = Double.MAX_VALUE;
        for (int i = 0; i < args.length - 1; i++) {
            if (args[i].equals("-i")) in = args[++i];
            else if (args[i].equals("-t")) seconds = Double.parseDouble(args[++i]);
            else if (args[i].equals("-af")) filters = args[++i];
        }
        try {
            // The last word is taken as the output file, with no check of the options before it.
            run(in, seconds, filters, args[args.length - 1]);
            return new FFmpegSession(new ReturnCode(0));
        } catch (IOException | RuntimeException e) {
            return new FFmpegSession(new ReturnCode(1));
        }
    }

    private static void run(String in, double seconds, String filters, String out) throws IOException {
        byte[] data = Files.readAllBytes(new File(in).toPath());
        ByteBuffer wav = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        if (data.length < 12 || wav.getInt(0) != 0x46464952 || wav.getInt(8) != 0x45564157) {
            throw new IOException("Invalid data found when processing input");
        }
        int channels = 0, rate = 0, bits = 0, dataStart = -1, dataLength = 0;
        for (int pos = 12; pos + 8 <= data.length; ) {
            int id = wav.getInt(pos), size = wav.getInt(pos + 4);
            if (id == 0x20746d66) {
                channels = wav.getShort(pos + 10);
                rate = wav.getInt(pos + 12);
                bits = wav.getShort(pos + 22);
            } else if (id == 0x61746164) {
                dataStart = pos + 8;
                dataLength = Math.min(size, data.length - dataStart);
                break;
            }
            pos += 8 + size + (size & 1);
        }
        if (bits != 16 || dataStart < 0) throw new IOException("Invalid data found when processing input");
        int frames = (int) Math.min(dataLength / (2 * channels), Math.floor(seconds * rate));
        ByteArrayOutputStream samples = new ByteArrayOutputStream();
        for (int f = 0; f < frames; f++) {
            double gain = gain(filters, (double) f / rate);
            for (int c = 0; c < channels; c++) {
                int s = (int) Math.round(wav.getShort(dataStart + (f * channels + c) * 2) * gain);
                samples.write(s & 0xff);
                samples.write((s >> 8) & 0xff);
            }
        }
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.putInt(0x46464952).putInt(36 + samples.size()).putInt(0x45564157).putInt(0x20746d66).putInt(16)
                .putShort((short) 1).putShort((short) channels).putInt(rate).putInt(rate * channels * 2)
                .putShort((short) (channels * 2)).putShort((short) 16).putInt(0x61746164).putInt(samples.size());
        try (FileOutputStream output = new FileOutputStream(out)) {
            output.write(header.array());
            samples.writeTo(output);
        }
    }

    // Product of the afade filters at time t: linear ramps over [st, st + d].
    private static double gain(String filters, double t) {
        double gain = 1.0;
        for (String filter : filters.split(",")) {
            if (!filter.startsWith("afade=")) continue;
            boolean fadeIn = true;
            double start = 0, duration = 1;
            for (String option : filter.substring(6).split(":")) {
                String[] kv = option.split("=");
                if (kv[0].equals("t")) fadeIn = kv[1].equals("in");
                else if (kv[0].equals("st")) start = Double.parseDouble(kv[1]);
                else if (kv[0].equals("d")) duration = Double.parseDouble(kv[1]);
            }
            double x = Math.max(0, Math.min(1, (t - start) / duration));
            gain *= fadeIn ? x : 1 - x;
        }
        return gain;
    }
}
