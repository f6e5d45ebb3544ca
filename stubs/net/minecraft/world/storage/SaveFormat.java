// Stand-in for Minecraft's SaveFormat.
package net.minecraft.world.storage;

import java.io.*;
import java.nio.file.Path;
import net.minecraft.nbt.*;

public class SaveFormat {
    private final Path saves;

    public SaveFormat(Path saves) { this.saves = saves; }
    public Path func_215781_c() { return saves; }
    public LevelSave func_237274_c_(String folder) { return new LevelSave(folder); }

    public class LevelSave implements AutoCloseable {
        private final String folder;

        LevelSave(String folder) { this.folder = folder; }
        public String func_237282_a_() { return folder; }
        /**
         * Frees nothing; the game's LevelSave holds a session lock that close releases.
         */
        public void close() { }

        public void func_237290_a_(String name) throws IOException {
            File levelDat = saves.resolve(folder).resolve("level.dat").toFile();
            if (!levelDat.exists()) return;
            CompoundNBT root = CompressedStreamTools.func_244263_a(levelDat);
            root.func_74775_l("Data").tag.putString("LevelName", name);
            CompressedStreamTools.func_244264_a(root, levelDat);
        }
    }
}
