// Stand-in for Minecraft's ItemGroup (class_1761): its entries are built by firing ItemGroupEvents for its key.
package net.minecraft;

import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_1761 {
    public final List<class_1799> entries;

    public class_1761(class_5321<class_1761> key) {
        FabricItemGroupEntries groupEntries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(key).listeners.forEach(listener -> listener.modifyEntries(groupEntries));
        entries = groupEntries.stacks;
    }

    public interface class_7704 {
        void method_45421(class_1935 item);
    }
}
