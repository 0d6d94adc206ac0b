/*
 * Abstraction over file I/O built on okio Source and Sink. SYSTEM is the shared default
 * implementation.
 */
package com.calvefen.desivdo;

import okio.Sink;
import okio.Source;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileOps {
  SystemFileOps SYSTEM = new SystemFileOps();

  Source source(File file) throws FileNotFoundException;

  Sink sink(File file) throws FileNotFoundException;

  /**
   * Unlike sink(), this sink writes after any existing content instead of replacing it.
   */
  Sink appendingSink(File file) throws FileNotFoundException;

  void createDirectories(File file) throws IOException;

  void atomicMove(File from, File to);

  boolean exists(File file);

  long size(File file);

  void delete(File file);
}
