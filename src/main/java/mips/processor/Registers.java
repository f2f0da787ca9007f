/*
 * Holds the program counter as one shared static value, starting at 0.
 */
package mips.processor;

public class Registers {

    private static int pc = 0;

    public static int getPc()
    {
        return pc;
    }

    public static void setPc(int value)
    {
        pc = value;
    }
}
