// Stand-in for Forge's launcher: defines the game's and the mod's classes through Mixin's transformer.
package cpw.mods.modlauncher;

import java.io.IOException;
import org.apache.commons.io.IOUtils;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class TransformingClassLoader extends ClassLoader {
    private IMixinTransformer transformer;

    public TransformingClassLoader(ClassLoader parent) { super(parent); }

    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // Only these two prefixes are defined here and passed through Mixin, whereas ModLauncher's
        // own loader sends classes through its registered launch plugins.
        if (!name.startsWith("net.minecraft") && !name.startsWith("com.fendenia")) return super.loadClass(name, resolve);
        Class<?> loaded = findLoadedClass(name);
        if (loaded != null) return loaded;
        if (transformer == null) {
            MixinBootstrap.init();
            Mixins.addConfiguration("templateworld.mixins.json");
            transformer = MixinService.factory.createTransformer();
        }
        byte[] bytes = transformer.transformClassBytes(name, name, classBytes(name));
        return defineClass(name, bytes, 0, bytes.length);
    }

    static byte[] classBytes(String name) throws ClassNotFoundException {
        try {
            return IOUtils.resourceToByteArray("/" + name.replace('.', '/') + ".class");
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }
}
