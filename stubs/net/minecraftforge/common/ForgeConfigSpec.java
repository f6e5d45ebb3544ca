// Stand-in for Forge's ForgeConfigSpec, over night-config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.FileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.io.File;
import java.util.*;

public class ForgeConfigSpec {
    private final List<BooleanValue> values = new ArrayList<>();

    /**
     * Loads and saves the file at once; Forge loads registered specs through its config tracker
     * instead.
     */
    public void load(File file) {
        file.getParentFile().mkdirs();
        try (FileConfig config = FileConfig.builder(file, TomlFormat.instance()).preserveInsertionOrder().sync().build()) {
            config.load();
            for (BooleanValue value : values) {
                if (!(config.get(value.path) instanceof Boolean)) config.set(value.path, value.defaultValue);
                value.value = config.get(value.path);
            }
            config.save();
        }
    }

    public static class BooleanValue {
        private List<String> path;
        private boolean defaultValue, value;

        public boolean get() { return value; }
    }

    public static class Builder {
        private final List<String> section = new ArrayList<>();
        private final ForgeConfigSpec spec = new ForgeConfigSpec();

        public Builder push(String name) { section.add(name); return this; }
        public Builder pop() { section.remove(section.size() - 1); return this; }
        public ForgeConfigSpec build() { return spec; }

        public BooleanValue define(String name, boolean defaultValue) {
            BooleanValue value = new BooleanValue();
            value.path = new ArrayList<>(section);
            value.path.add(name);
            value.defaultValue = value.value = defaultValue;
            spec.values.add(value);
            return value;
        }
    }
}
