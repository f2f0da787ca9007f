/*
 * Holds the loaded program bytes in one shared static array, empty until setMemory, and reads
 * words from it.
 */
package mips.processor;

public class Memory {

    private static byte[] memory = new byte[0];

    public static void setMemory(byte[] bytes)
    {
        // The caller's array itself is kept, not a copy.
        memory = bytes;
    }

    public static int getSize()
    {
        return memory.length;
    }

    // The big-endian word at a byte address
    public static int superGetWord(int address)
    {
        // A negative address, or one above getSize() - 4, throws IndexOutOfBoundsException. No
        // alignment is needed.
        return java.nio.ByteBuffer.wrap(memory).getInt(address);
    }
}
