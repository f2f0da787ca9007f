/*
 * Starts the viewer. The first argument is the program file. An optional second argument sets the
 * PC through Integer.decode, so "0x10", "16" and octal "020" all work. Then the window is shown
 * and filled.
 */
package mips;

import javax.swing.JFrame;

import GUI.InstructionMemory_GUI;
import mips.processor.Registers;

public class Main {

    public static void main(String[] args)
    {
        FileWriteReader.setMXNFile(java.nio.file.Paths.get(args[0]));
        if(args.length > 1)
        {
            Registers.setPc(Integer.decode(args[1]));
        }
        JFrame frame = new JFrame("Instruction Memory");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(new InstructionMemory_GUI());
        frame.pack();
        frame.setVisible(true);
        // This runs after the path and PC are set, so the list shows that program at that PC.
        InstructionMemory_GUI.refreshValues();
    }
}
