/*
 * Runs the datagen path into a JUnit temporary folder and compares the written totem_of_undead
 * recipe as parsed JSON, so key order and whitespace in the file do not change the result.
 */
package name.zennovik;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.JsonParser;

import net.fabricmc.loader.impl.Main;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DatagenTest extends GameTest {
    @Test
    void datagenWritesTheUndeadTotemRecipe(@TempDir Path output) throws Exception {
        Main.datagen(output);
        assertEquals(JsonParser.parseString("""
                {"category": "misc", "key": {"#": "minecraft:bone_block", "E": "minecraft:emerald_block"},
                 "pattern": ["###", "E#E", " # "], "result": {"count": 1, "id": "zennovik:totem_of_undead"},
                 "type": "minecraft:crafting_shaped"}"""),
                JsonParser.parseString(Files.readString(output.resolve("data/zennovik/recipe/totem_of_undead.json"))));
    }
}
