// Stand-in for Minecraft's CompoundNBT, over dev.dewy nbt.
package net.minecraft.nbt;

import dev.dewy.nbt.tags.collection.CompoundTag;

public class CompoundNBT {
    public final CompoundTag tag;

    public CompoundNBT(CompoundTag tag) { this.tag = tag; }
    public CompoundNBT func_74775_l(String key) { return new CompoundNBT(tag.containsCompound(key) ? tag.getCompound(key) : new CompoundTag()); }
    public void func_74757_a(String key, boolean value) { tag.putByte(key, (byte) (value ? 1 : 0)); }
    public void func_74768_a(String key, int value) { tag.putInt(key, value); }
    public void func_218657_a(String key, CompoundNBT value) { tag.put(key, value.tag); }
}
