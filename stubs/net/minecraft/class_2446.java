// Stand-in for Minecraft's RecipeGenerator (class_2446) and its RecipeProvider (class_10114), which writes
// each exported recipe to data/<namespace>/recipe/<path>.json under the output folder.
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import com.google.gson.GsonBuilder;

public abstract class class_2446 {
    protected class_2446(class_7225.class_7874 registries, class_8790 exporter) {
    }

    public abstract void method_10419();

    public class_175<?> method_10426(class_1935 item) {
        return new class_175<>(item.asItem());
    }

    public abstract static class class_10114 implements class_2405 {
        private final class_7784 output;
        private final CompletableFuture<class_7225.class_7874> registries;

        public class_10114(class_7784 output, CompletableFuture<class_7225.class_7874> registries) {
            this.output = output;
            this.registries = registries;
        }

        protected abstract class_2446 method_62766(class_7225.class_7874 registries, class_8790 exporter);

        /**
         * This blocks on the registries and writes each recipe at once, while Minecraft's provider
         * returns a future and writes through a data writer.
         */
        @Override
        public void run() {
            method_62766(registries.join(), (id, recipe) -> {
                Path file = output.path.resolve("data/" + id.namespace() + "/recipe/" + id.path() + ".json");
                try {
                    Files.createDirectories(file.getParent());
                    Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(recipe) + "\n");
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }).method_10419();
        }
    }
}
