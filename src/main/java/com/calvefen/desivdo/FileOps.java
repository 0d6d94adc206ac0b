package com.calvefen.desivdo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileOps {
  SystemFileOps SYSTEM = new SystemFileOps();

  ByteSource source(File file) throws FileNotFoundException;

  ByteSink sink(File file) throws FileNotFoundException;

  ByteSink appendingSink(File file) throws FileNotFoundException;

  void createDirectories(File file) throws IOException;

  void atomicMove(File from, File to);

  boolean exists(File file);

  long size(File file);

  void delete(File file);
}
