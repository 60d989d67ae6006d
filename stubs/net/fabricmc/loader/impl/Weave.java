// Stand-in for Fabric Loader's class loading: hands each class to real Mixin's transformer, as Knot does, and
// writes every file to the woven folder. Fails when Mixin reports an error, such as an unapplied mixin.
package net.fabricmc.loader.impl;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.throwables.IllegalClassLoadError;

import net.fabricmc.loader.api.FabricLoader;

public final class Weave {
    public static void main(String[] args) throws IOException {
        Path classes = Path.of(args[0]);
        Path woven = Path.of(args[1]);
        MixinBootstrap.init();
        FabricLoader.getInstance().getMixinConfigs().forEach(Mixins::addConfiguration);
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        MixinService.phases.accept(MixinEnvironment.Phase.DEFAULT);
        MixinService service = (MixinService) org.spongepowered.asm.service.MixinService.getService();
        IMixinTransformer transformer = service.createTransformer();
        MixinEnvironment environment = MixinEnvironment.getCurrentEnvironment();
        List<Path> files;
        try (Stream<Path> walk = Files.walk(classes)) {
            files = walk.filter(Files::isRegularFile).toList();
        }
        for (Path file : files) {
            String relative = classes.relativize(file).toString().replace('\\', '/');
            byte[] bytes = Files.readAllBytes(file);
            if (relative.endsWith(".class")) {
                try {
                    bytes = transformer.transformClass(environment, relative.replace(".class", "").replace('/', '.'), bytes);
                } catch (IllegalClassLoadError e) {
                    // A mixin class itself: the game never loads it, Mixin reads it, so it is copied unchanged.
                }
            }
            Path target = woven.resolve(relative);
            Files.createDirectories(target.getParent());
            Files.write(target, bytes);
        }
        transformer.audit(environment);
        if (MixinService.errors > 0) {
            System.err.println("Weave: Mixin reported " + MixinService.errors + " error(s)");
            System.exit(1);
        }
    }
}
