/*
 * Remembers the program file's path and copies the file's whole contents into Memory on request.
 * setMXNFile must come first, and each reload rereads the file from disk.
 */
package mips;

import java.nio.file.Files;
import java.nio.file.Path;

import mips.processor.Memory;

public class FileWriteReader {

    // One big-endian word per instruction
    private static Path mxnFile;

    public static void setMXNFile(Path file)
    {
        mxnFile = file;
    }

    public static void reloadMXNFile()
    {
        try
        {
            Memory.setMemory(Files.readAllBytes(mxnFile));
        }
        catch(java.io.IOException e)
        {
            // The checked exception is wrapped so callers need no throws clause, and the message
            // keeps the path.
            throw new java.io.UncheckedIOException("Cannot read MXN file " + mxnFile, e);
        }
    }
}
