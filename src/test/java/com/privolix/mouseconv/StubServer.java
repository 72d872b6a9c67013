/*
 * Starts the web server as a child process and waits for its "serving" line. Tests can then change
 * the served files and read what the server recorded, and closing stops the process.
 */
package com.privolix.mouseconv;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Runs stubs/server/WebServer.java in its own process, serving files from a fresh folder that a
 * test writes: gameslist.txt, news.html, minversion.txt; requests land in requests.txt.
 */
final class StubServer implements AutoCloseable {
    final Path dir;
    private final Process process;

    private StubServer(Path dir, Process process) {
        this.dir = dir;
        this.process = process;
    }

    static StubServer start() throws IOException {
        Path dir = Files.createTempDirectory("stub-server");
        // The server runs on this JVM's own java binary, with its source path and keystore taken
        // from system properties and each file placed in the temp folder.
        ProcessBuilder builder = new ProcessBuilder(
                Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                System.getProperty("stub.server"),
                "keystore=" + System.getProperty("stub.keystore"),
                "gameslist=" + dir.resolve("gameslist.txt"),
                "news=" + dir.resolve("news.html"),
                "minversion=" + dir.resolve("minversion.txt"),
                "requests=" + dir.resolve("requests.txt"));
        Process process = builder.redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()));
        // This blocks until the server prints its first line, with stderr merged in; null means
        // the process ended without output.
        String line = out.readLine();
        if (line == null || !line.startsWith("serving")) {
            process.destroy();
            throw new IOException("stub server did not start: " + line);
        }
        return new StubServer(dir, process);
    }

    void write(String file, String content) throws IOException {
        Files.writeString(dir.resolve(file), content);
    }

    String read(String file) throws IOException {
        Path path = dir.resolve(file);
        // A file not yet written, such as requests.txt before any request, reads as an empty
        // string.
        return Files.exists(path) ? Files.readString(path) : "";
    }

    @Override
    public void close() throws InterruptedException {
        process.destroy();
        // Waiting for the process to exit frees its ports before the next test's server binds
        // them.
        process.waitFor();
    }
}
