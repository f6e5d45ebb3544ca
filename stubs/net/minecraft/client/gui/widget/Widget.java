// Stand-in for Minecraft's Widget.
package net.minecraft.client.gui.widget;

public abstract class Widget {
    public boolean field_230694_p_ = true;
    public int field_230691_m_;
}
