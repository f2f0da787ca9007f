/*
 * Tests the instruction list and the disassembler. load writes hex bytes to a temp file, points
 * FileWriteReader at it and refreshes. Registers is static and shared across tests, so each test
 * sets the PC itself before loading.
 */
package GUI;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.util.HexFormat;

import javax.swing.JList;
import javax.swing.JScrollPane;

import org.junit.Test;

import mips.FileWriteReader;
import mips.processor.Registers;

public class InstructionMemory_GUITest {

    /**
     * This relies on the panel's first child being a JScrollPane whose view is the list. Any other
     * layout makes these casts fail.
     */
    private final JList<?> list = (JList<?>) ((JScrollPane) new InstructionMemory_GUI().getComponent(0))
            .getViewport().getView();

    private void load(String hex) throws Exception
    {
        FileWriteReader.setMXNFile(Files.write(Files.createTempFile("program", ".mxn"), HexFormat.of().parseHex(hex)));
        InstructionMemory_GUI.refreshValues();
    }

    @Test
    public void refreshValuesListsTheProgramAtThePc() throws Exception
    {
        Registers.setPc(4);
        // Three words sit at byte addresses 0, 4 and 8, so PC 4 is the second entry, at index 1.
        load("012a40208fa8000403e00008");
        assertEquals("[add $t0, $t1, $t2, lw $t0, 4($sp), jr $ra]", list.getModel().toString());
        assertEquals(1, list.getSelectedIndex());
        // An empty file must leave an empty list, not a stale one.
        load("");
        assertEquals(0, list.getModel().getSize());
    }

    @Test
    public void refreshFollowsThePc() throws Exception
    {
        Registers.setPc(0);
        load("012a40208fa80004");
        Registers.setPc(4);
        // refresh moves the selection to the new PC without reloading the file.
        InstructionMemory_GUI.refresh();
        assertEquals(1, list.getSelectedIndex());
    }

    @Test
    public void instructionToStringWritesEachForm()
    {
        for(String form : new String[] {"012a4020 add $t0, $t1, $t2", "00094080 sll $t0, $t1, 2", "03e00008 jr $ra",
                "2008ffff addi $t0, $zero, -1", "3c011001 lui $at, 4097", "8fa80004 lw $t0, 4($sp)",
                "1109fffe beq $t0, $t1, -2", "08100000 j 0x400000", "fc000000 .word 0xfc000000"})
        {
            // The first eight characters are parsed as unsigned hex, so words with the top bit
            // set, like 0xfc000000, still parse. The expected text starts after the space at index
            // 8.
            assertEquals(form.substring(9), InstructionToString.instructionToString(Integer.parseUnsignedInt(form, 0, 8, 16)));
        }
    }
}
