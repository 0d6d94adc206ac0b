/*
 * File operations backed by java.io and okio, used through the FileOps interface. Sources and
 * sinks open real files, and writers create missing parent directories on demand. Moves, deletes
 * and directory creation report failure by throwing instead of returning false.
 */
package com.calvefen.desivdo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import okio.Okio;
import okio.Sink;
import okio.Source;

/**
 * FileOps over the local file system (the analogue of okhttp's FileSystem.SYSTEM): okio sources and
 * sinks on java.io files.
 */
public final class SystemFileOps implements FileOps {
    @Override
    public Source source(File file) throws FileNotFoundException {
        return Okio.source(file);
    }

    @Override
    public Sink sink(File file) throws FileNotFoundException {
        try {
            return Okio.sink(file);
        } catch (FileNotFoundException e) {
            // Create the parent directories and try once more.
            file.getParentFile().mkdirs();
            // A second FileNotFoundException, for example when the path names a directory,
            // propagates to the caller.
            return Okio.sink(file);
        }
    }

    @Override
    public Sink appendingSink(File file) throws FileNotFoundException {
        try {
            return Okio.appendingSink(file);
        } catch (FileNotFoundException e) {
            file.getParentFile().mkdirs();
            return Okio.appendingSink(file);
        }
    }

    @Override
    public void createDirectories(File file) throws IOException {
        if (!file.isDirectory() && !file.mkdirs()) {
            throw new IOException("failed to create directory " + file);
        }
    }

    @Override
    public void atomicMove(File from, File to) {
        // The target is deleted first because File.renameTo does not promise to replace an
        // existing file; a missing target makes this delete a no-op.
        to.delete();
        if (!from.renameTo(to)) {
            throw new IllegalStateException("failed to rename " + from + " to " + to);
        }
    }

    @Override
    public boolean exists(File file) {
        return file.exists();
    }

    @Override
    public long size(File file) {
        return file.length();
    }

    @Override
    public void delete(File file) {
        // A false delete counts as failure only if the file still exists, so deleting an already
        // absent file returns quietly.
        if (!file.delete() && file.exists()) {
            throw new IllegalStateException("failed to delete " + file);
        }
    }

    @Override
    public String toString() {
        return "FileOps.SYSTEM";
    }
}
