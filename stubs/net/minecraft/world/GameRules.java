// Stand-in for Minecraft's GameRules: it holds no rules.
package net.minecraft.world;

import dev.dewy.nbt.tags.collection.CompoundTag;
import net.minecraft.nbt.CompoundNBT;

public class GameRules {
    public CompoundNBT func_82770_a() { return new CompoundNBT(new CompoundTag()); }
}
