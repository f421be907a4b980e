/*
 * Collects the CPU core count and the first core's maximum clock into static fields, which
 * UserProperties reads through the getters. loadCpuInfo must run before the getters; until then
 * both return 0. The clock comes from the Linux sysfs file for cpu0, whose value is in kHz, and is
 * stored in MHz.
 */
package app.device;

import app.logging.DebugLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public abstract class CpuInfo {

    private static long maxFrequency;
    private static long coreCount;

    private static int availableCores() {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * Reads the whole stream line by line, ending every line with "\n". It then closes the reader,
     * which also closes the underlying stream.
     */
    static String readStream(InputStream stream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
        StringBuilder builder = new StringBuilder();
        String line;

        while ((line = reader.readLine()) != null) {
            builder.append(line).append("\n");
        }
        reader.close();

        return builder.toString();
    }

    public static long getMaxFrequency() {
        return maxFrequency;
    }

    public static long getCoreCount() {
        return coreCount;
    }

    private static String readFile(String filePath) throws IOException {
        File file = new File(filePath);
        try (FileInputStream stream = new FileInputStream(file)) {
            return readStream(stream);
        }
    }

    /**
     * coreCount is set on every call. maxFrequency changes only when the file is read and parsed;
     * on failure it keeps its earlier value (0 if never set) and the exception is only logged.
     */
    public static void loadCpuInfo() {
        coreCount = availableCores();

        try {
            String maxFreqPath = "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq";
            String freqFileData = readFile(maxFreqPath).trim();

            // Example: a file holding "2400000" (kHz), trimmed of its trailing newline, gives 2400
            // MHz.
            maxFrequency = Long.parseLong(freqFileData) / 1000;
            DebugLog.log("Cpu", "freq long " + maxFrequency);
        } catch (Exception e) {
            DebugLog.log("Cpu", "exception " + e.getLocalizedMessage());
        }
    }
}
