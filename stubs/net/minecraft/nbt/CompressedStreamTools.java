// Stand-in for Minecraft's CompressedStreamTools, over dev.dewy nbt.
package net.minecraft.nbt;

import dev.dewy.nbt.Nbt;
import dev.dewy.nbt.io.CompressionType;
import java.io.*;

public class CompressedStreamTools {
    public static CompoundNBT func_244263_a(File file) throws IOException { return new CompoundNBT(new Nbt().fromFile(file)); }
    public static void func_244264_a(CompoundNBT nbt, File file) throws IOException { new Nbt().toFile(nbt.tag, file, CompressionType.GZIP); }
}
