/*
 * Turns one 32-bit MIPS instruction word into assembly text. The top six bits pick a name from
 * OPCODES; when they are 0, the low six bits pick one from FUNCTS instead. Any slot holding "-"
 * falls back to a ".word" hex literal. Otherwise the operand layout is chosen by opcode range, and
 * reg names each register field.
 */
package GUI;

public class InstructionToString {

    private static final String[] REGISTERS = "zero at v0 v1 a0 a1 a2 a3 t0 t1 t2 t3 t4 t5 t6 t7 s0 s1 s2 s3 s4 s5 s6 s7 t8 t9 k0 k1 gp sp fp ra".split(" ");
    // Names by opcode, and of R-type by funct, 64 each; "-" is no instruction
    private static final String[] OPCODES = ("- - j jal beq bne - - addi addiu slti sltiu andi ori - lui"
            + " -".repeat(19) + " lw lbu lhu - - sb sh - sw" + " -".repeat(20)).split(" ");
    private static final String[] FUNCTS = ("sll - srl - - - - - jr" + " -".repeat(23)
            + " add addu sub subu and or - nor - - slt sltu" + " -".repeat(20)).split(" ");

    public static String instructionToString(int word)
    {
        // The unsigned shift keeps op in 0..63 even when the top bit is set, so 0xfc000000 gives
        // 63 rather than -1.
        int op = word >>> 26, funct = word & 63;
        String name = op == 0 ? FUNCTS[funct] : OPCODES[op];
        if(name.equals("-"))
        {
            return String.format(".word 0x%08x", word);
        }
        // The shifts leave higher bits in place; reg masks away everything but the low five.
        String rs = reg(word >> 21), rt = reg(word >> 16), rd = reg(word >> 11);
        // andi, ori and lui take the immediate unsigned
        int imm = op >= 12 && op <= 15 ? word & 0xffff : (short) word;
        // For example, 0x1109fffe has op 4 (beq), rs 8 and rt 9, and imm (short) 0xfffe = -2. For
        // 0x08100000 the 26-bit target 0x100000 times 4 is 0x400000.
        return name + " " + (op == 0 && funct == 8 ? rs
                : op == 0 ? rd + ", " + (funct < 8 ? rt + ", " + (word >> 6 & 31) : rs + ", " + rt)
                : op < 4 ? "0x" + Integer.toHexString((word & 0x3ffffff) * 4)
                : op == 15 ? rt + ", " + imm
                : op >= 32 ? rt + ", " + imm + "(" + rs + ")"
                : op < 8 ? rs + ", " + rt + ", " + imm
                : rt + ", " + rs + ", " + imm);
    }

    private static String reg(int field)
    {
        // The mask keeps the index in 0..31 even after an arithmetic shift of a negative word.
        return "$" + REGISTERS[field & 31];
    }
}
