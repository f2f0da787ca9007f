/*
 * A Swing panel that lists every memory word decoded as an instruction, one row per four bytes,
 * and keeps the row at the program counter selected and roughly centred. refreshValues reloads the
 * file, rebuilds the list from memory, measures how many rows fit, then calls refresh. refresh
 * only moves the selection. The list fields are static, so every panel shares one list, and both
 * methods need a panel to have been constructed first.
 */
package GUI;

import javax.swing.DefaultListModel;

import mips.processor.Memory;
import mips.processor.Registers;

public class InstructionMemory_GUI extends javax.swing.JPanel {

    // Half the number of visible rows, used to keep the current instruction centred
    private static int toMiddle = 0;
    
    /**
     * Creates new form InstructionMemory_GUI
     */
    public InstructionMemory_GUI() {
        initComponents();
    }

    public static synchronized void refresh()
    {
        // Dividing the byte address by four gives the row index, so a pc of 40 selects row 10.
        instructionList.setSelectedIndex(mips.processor.Registers.getPc()/4);
        // Bringing the rows toMiddle above and below into view scrolls the selected row toward the
        // middle: with toMiddle 5 and row 10, rows 5 and 15 are shown.
        instructionList.ensureIndexIsVisible((Registers.getPc()/4) - toMiddle);
        instructionList.ensureIndexIsVisible((Registers.getPc()/4) + toMiddle);
    }
    
    public static void refreshValues()
    {
        // The file is reloaded before memory is read, so the list reflects its current contents.
        mips.FileWriteReader.reloadMXNFile();
        DefaultListModel instructList = new DefaultListModel();
        for(int i = 0; i < mips.processor.Memory.getSize(); i+=4)
        {
            instructList.addElement(InstructionToString.instructionToString(Memory.superGetWord(i)));
        }
        instructionList.setModel(instructList);
        // getCellBounds returns null on an empty list, so the row height is measured only when
        // rows exist.
        if(instructionList.getModel().getSize() > 0)
        {
            // With a 200 pixel viewport and 20 pixel rows, 10 rows fit, which gives 5.
            toMiddle = ((instructionList.getVisibleRect().height / (instructionList.getCellBounds(0, 0).height))/2);
        }
        refresh();
    }
    
    
    
    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        // This instance method replaces the static list, so the newest panel is the one that
        // refresh updates.
        instructionList = new javax.swing.JList<String>();

        instructionList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        instructionList.setFocusable(false);
        instructionList.setRequestFocusEnabled(false);
        jScrollPane1.setViewportView(instructionList);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 238, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 267, Short.MAX_VALUE)
        );
    }// </editor-fold>//GEN-END:initComponents


    // Variables declaration//GEN-BEGIN:variables
    private static javax.swing.JList<String> instructionList;
    private static javax.swing.JScrollPane jScrollPane1;
    // End of variables declaration//GEN-END:variables
}
