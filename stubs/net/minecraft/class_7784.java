// Stand-in for Minecraft's DataOutput (class_7784): the folder that generated data goes to.
package net.minecraft;

import java.nio.file.Path;

public class class_7784 {
    public final Path path;

    public class_7784(Path path) {
        this.path = path;
    }
}
